/*
 * Fixed set of four information kinds that a LisaInformationAction carries.
 */
package app.registration;

public enum LisaInformationType {
    BONUS,
    CALCULATOR,
    BUYING_HOME,
    FAQS
}
