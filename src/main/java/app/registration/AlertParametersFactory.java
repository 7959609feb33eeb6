/*
 * Maps an AlertType to what the error screen shows, through one shared instance. FATAL gives fatal
 * parameters with a halt icon, and the no-products alert gives a dismissible one with an OK
 * button.
 */
package app.registration;

import com.mellavia.securepasscode.R;

/** What the error screen shows for each kind of alert. */
public final class AlertParametersFactory {
    public static final AlertParametersFactory instance = new AlertParametersFactory();

    private AlertParametersFactory() {
    }

    public AlertParameters create(AlertType type, String screenTagging) {
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case FATAL:
                return new FatalErrorParameters(screenTagging, R.string.dialog_error_single_header,
                        R.string.dialog_error_network_default, R.drawable.vector_info_halt);
            case DISMISSIBLE_ALERT_NO_PRODUCTS:
                return new DismissibleAlertParameters(screenTagging, R.string.dialog_error_single_header,
                        R.string.dialog_error_tp_payment_options_get, R.string.dialog_error_single_button_ok);
            // Every other AlertType gets the no-internet dismissible alert.
            default:
                return new DismissibleAlertParameters(screenTagging, R.string.dialog_no_internet_single_header,
                        R.string.dialog_no_internet_single_content, R.string.dialog_no_internet_single_button_ok);
        }
    }
}
