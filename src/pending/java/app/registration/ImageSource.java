/*
 * Joins the ValueListener of Object and Toggleable contracts into one type with no members of its
 * own.
 */
package app.registration;

interface ImageSource extends ValueListener<Object>, Toggleable {
}
