/*
 * Common serializable supertype for the fatal and dismissible alert parameter classes.
 */
package app.registration;

import java.io.Serializable;

public abstract class AlertParameters implements Serializable {
}
