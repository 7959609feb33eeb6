/*
 * Builds an alert dialog whose whole body is one vertical layout made here, rather than using the
 * alert's own title, message and button slots. The builder's setters only record values. create
 * lays out an optional inflated header, a title line, a message line, one full-width button per
 * addButton call in call order, and an optional footer, then hands the layout to an AlertDialog.
 * show is create followed by showing that dialog, and each button reports its click to its
 * listener as the positive or negative button of the dialog.
 */
package app.registration;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's styled alert: a title, a message, optional header and footer views and full-width buttons. */
public final class StyledDialog {
    public enum DialogType { ALERT }

    public enum ButtonType { POSITIVE, DEFAULT, NONE }

    public enum ButtonStyle { JUSTIFIED }

    private StyledDialog() {
    }

    public static final class StyledDialogBuilder {
        private final Activity activity;
        private CharSequence title;
        private CharSequence message;
        private int titleColor;
        private int gravity;
        private boolean cancelable = true;
        /**
         * Null means no header; once set to a layout resource id, that layout is inflated at the
         * top of the body.
         */
        private Integer headerLayout;
        private View footerView;
        private DialogInterface.OnDismissListener onDismissListener;
        /**
         * One entry per addButton call, holding text, text colour, background colour, button type
         * and listener at indexes 0 to 4; create reads them back by those indexes.
         */
        private final List<Object[]> buttons = new ArrayList<>();

        public StyledDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public StyledDialogBuilder setType(DialogType type) {
            return this;
        }

        public StyledDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public StyledDialogBuilder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public StyledDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public StyledDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public StyledDialogBuilder addButton(CharSequence text, int textColor, int backgroundColor, ButtonType type,
                                             ButtonStyle style, DialogInterface.OnClickListener listener) {
            buttons.add(new Object[]{text, textColor, backgroundColor, type, listener});
            return this;
        }

        public StyledDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public StyledDialogBuilder setHeaderLayout(int layout) {
            this.headerLayout = layout;
            return this;
        }

        public StyledDialogBuilder setFooterView(View view) {
            this.footerView = view;
            return this;
        }

        public StyledDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public AlertDialog create() {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            // Inflating with the body as parent but not attached gives the header the body's
            // layout params before it is added.
            if (headerLayout != null) {
                content.addView(LayoutInflater.from(activity).inflate(headerLayout, content, false));
            }
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setGravity(gravity);
            content.addView(titleView);
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setGravity(gravity);
            content.addView(messageView);
            // The dialog is made before the buttons so each click handler can pass it to its
            // listener; the buttons go into the same layout object afterwards and still appear.
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).setCancelable(cancelable)
                    .setOnDismissListener(onDismissListener).create();
            for (Object[] b : buttons) {
                Button button = new Button(activity);
                button.setText((CharSequence) b[0]);
                button.setTextColor((Integer) b[1]);
                // A background of -1 leaves the button's own background in place.
                if ((Integer) b[2] != -1) {
                    button.setBackgroundColor((Integer) b[2]);
                }
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) b[4];
                // Only POSITIVE reports BUTTON_POSITIVE; DEFAULT and NONE both report
                // BUTTON_NEGATIVE. These are plain buttons, so nothing here dismisses the dialog
                // on a click; the listener has to.
                int which = b[3] == ButtonType.POSITIVE ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
                button.setOnClickListener(v -> listener.onClick(dialog, which));
                content.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // A view can have only one parent, so a builder with a footer can be created once; a
            // second create would add the same footer view again.
            if (footerView != null) {
                content.addView(footerView);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
