package app.registration;

/**
 * Sections of the what's-new content; account opening is the only one.
 */
public enum WhatsNewSection {
    WHATS_NEW_ACCOUNT_OPENING
}
