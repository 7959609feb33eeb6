/*
 * A single-method contract for anything that can supply display text.
 */
package app.registration;

public interface TextProvider {
   java.lang.String getText();
}
