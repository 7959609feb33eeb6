/*
 * Three kinds of contact detail: a website, an email address or a telephone number.
 */
package app.registration;

public enum ContactType {
    WEB,
    EMAIL,
    TELEPHONE;

}
