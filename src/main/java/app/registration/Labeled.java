package app.registration;

/**
 * Data that has a String label.
 */
public interface Labeled {
    String getLabel();
}
