/*
 * Shows call-us contacts of six item kinds in one shared row layout. Each row has a heading and a
 * body. bind chooses the heading and body by the item's class and hides whichever of the two is
 * null. onClick uses the same item to turn a tapped number, Facebook page or Twitter handle into a
 * listener call. Social items are sent to the listener as full web addresses.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.mellavia.securepasscode.R;

/**
 * A call-us contact: its description, the telephone number to call, its details and the bank's social media pages.
 * A tap on the number or a page tells the listener.
 */
public final class ContactAdapter extends RecyclerAdapterBase {

    /**
     * The social callbacks get a complete https address built in onClick, while onCallClick gets
     * the phone text exactly as the item holds it.
     */
    public interface Listener {
        void onFacebookClick(String facebookUrl);

        void onTwitterClick(String twitterUrl);

        void onCallClick(String phone);
    }

    /** The contact's description, HTML when html is set. */
    public static final class HeaderItem {
        final String text;
        final boolean html;

        public HeaderItem(String text, boolean html) {
            this.text = text;
            this.html = html;
        }
    }

    /**
     * The title becomes the row heading, and the phone is shown as the body and passed unchanged
     * to onCallClick when tapped.
     */
    public static final class CallItem {
        final String title;
        final String phone;

        public CallItem(String title, String phone) {
            this.title = title;
            this.phone = phone;
        }
    }

    /** Further details of the contact (HTML), under an optional title. */
    public static final class DetailsItem {
        final String text;
        final String title;

        public DetailsItem(String text, String title) {
            this.text = text;
            this.title = title;
        }
    }

    /**
     * Sets only a heading, so its body stays null and the text view is hidden.
     */
    public static final class SocialHeaderItem {
        final String title;

        public SocialHeaderItem(String title) {
            this.title = title;
        }
    }

    /** The bank's Facebook page, by its path on facebook.com. */
    public static final class FacebookItem {
        final String page;

        public FacebookItem(String page) {
            this.page = page;
        }
    }

    /** The bank's Twitter account, by its handle. */
    public static final class TwitterItem {
        final String handle;

        public TwitterItem(String handle) {
            this.handle = handle;
        }
    }

    private final Listener listener;

    public ContactAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every item kind is inflated from the same layout and told apart
        // only in bind.
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.callus_contact_item, parent, false));
    }

    final class ContactViewHolder extends ClickableViewHolder {
        private final TextView title;
        private final TextView text;
        /**
         * Kept so onClick knows what the row currently shows; it is replaced on every bind because
         * holders are recycled across positions.
         */
        private Object item;

        ContactViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.callus_contact_title);
            text = view.findViewById(R.id.callus_contact_text);
        }

        @Override
        public void bind(Object item, int index) {
            this.item = item;
            String heading = null;
            CharSequence body = null;
            // An item of any other class leaves heading and body null, so both views end up
            // hidden.
            if (item instanceof HeaderItem) {
                HeaderItem header = (HeaderItem) item;
                body = header.html ? HtmlCompat.fromHtml(header.text, HtmlCompat.FROM_HTML_MODE_LEGACY) : header.text;
            } else if (item instanceof CallItem) {
                heading = ((CallItem) item).title;
                body = ((CallItem) item).phone;
            } else if (item instanceof DetailsItem) {
                heading = ((DetailsItem) item).title;
                body = HtmlCompat.fromHtml(((DetailsItem) item).text, HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (item instanceof SocialHeaderItem) {
                heading = ((SocialHeaderItem) item).title;
            } else if (item instanceof FacebookItem) {
                heading = "Facebook";
                body = ((FacebookItem) item).page;
            } else if (item instanceof TwitterItem) {
                heading = "Twitter";
                body = ((TwitterItem) item).handle;
            }
            // Visibility is set again on every bind, because a recycled holder may still have a
            // view hidden by its previous item.
            title.setText(heading);
            title.setVisibility(heading == null ? View.GONE : View.VISIBLE);
            text.setText(body);
            text.setVisibility(body == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            if (item instanceof CallItem) {
                listener.onCallClick(((CallItem) item).phone);
            } else if (item instanceof FacebookItem) {
                listener.onFacebookClick("https://www.facebook.com" + ((FacebookItem) item).page);
            } else if (item instanceof TwitterItem) {
                listener.onTwitterClick("https://twitter.com/" + ((TwitterItem) item).handle.replace("@", ""));
            }
        }
    }
}
