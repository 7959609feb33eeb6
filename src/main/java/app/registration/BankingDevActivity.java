/*
 * Screen that shows one fixed layout and locks itself to portrait when the portrait_only boolean
 * resource is true.
 */
package app.registration;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.BaseActivity;

public final class BankingDevActivity extends BaseActivity {
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // The flag comes from resources, so its value can differ between device configurations.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(1);
        }
        setContentView(R.layout.activity_banking_dev_layout);
    }
}
