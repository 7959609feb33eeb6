/*
 * Single-method hook that takes no arguments and returns nothing, so a lambda can implement it.
 */
package app.registration;

/*
** ------------------------------------------------------------
** Simple callback without arguments
** ------------------------------------------------------------
*/
public interface Callback {
	public void run();
}
