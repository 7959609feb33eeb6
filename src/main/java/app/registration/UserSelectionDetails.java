/*
 * Maps each welcome-screen choice to the content of the sign-up instruction screen: an icon
 * drawable, string resources for the title, body and button, and a link kept in two parts.
 */
package app.registration;

import com.mellavia.securepasscode.R;

/** What the sign-up instruction screen shows for the customer's choice on the welcome screens, and where it links. */
public enum UserSelectionDetails {
    /**
     * Both constants share the same link start and differ in the end part, the icon and the
     * strings.
     */
    NEW_MELLAVIA_CUSTOMER(R.drawable.vector_info_question_mark, R.string.setup_sign_up_new_customer_title,
            R.string.setup_sign_up_new_customer_content, R.string.setup_sign_up_new_customer_button,
            "https://www.mellavia.co.uk", "/savings"),
    NEW_SIGN_UP(R.drawable.vector_info_device, R.string.setup_sign_up_online_title,
            R.string.setup_sign_up_online_content, R.string.setup_sign_up_online_button,
            "https://www.mellavia.co.uk", "/online/register");

    /**
     * These four hold resource ids from R, so a caller needs resources to turn them into an icon
     * or text.
     */
    private final int iconRes;
    private final int title;
    private final int content;
    private final int buttonText;
    /**
     * The link is stored as start and end parts; nothing here joins them.
     */
    private final String linkStart;
    private final String linkEnd;

    UserSelectionDetails(int iconRes, int title, int content, int buttonText, String linkStart, String linkEnd) {
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.linkStart = linkStart;
        this.linkEnd = linkEnd;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitle() {
        return title;
    }

    public int getContent() {
        return content;
    }

    public int getButtonText() {
        return buttonText;
    }

    public String getLinkStart() {
        return linkStart;
    }

    public String getLinkEnd() {
        return linkEnd;
    }
}
