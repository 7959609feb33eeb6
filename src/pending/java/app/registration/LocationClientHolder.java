/*
 * Entry type of LocationClientController's clientHolders map; all behaviour comes from
 * BaseClientHolder.
 */
package app.registration;

final class LocationClientHolder
        extends BaseClientHolder {
            
}
