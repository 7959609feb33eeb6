/*
 * Builds an EditText with the ASCII filter followed by a length filter sized from an integer
 * resource. Appends containing a non-ASCII character leave the text unchanged, and ASCII text is
 * cut at the limit.
 */
package app.registration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.mellavia.securepasscode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-in fields' filters, as the username and secret screens set them: ASCII only, up to the field's limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginInputFiltersTest {

    private static EditText field(int maxResource) {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        // Input filters run in array order: text refused by the ASCII filter never reaches the
        // length check.
        field.setFilters(new InputFilter[]{new AsciiOnlyFilter(),
                new InputFilter.LengthFilter(context.getResources().getInteger(maxResource))});
        return field;
    }

    @Test
    public void nonAsciiTextIsRefusedAndAsciiIsCutAtTheLimit() {
        EditText username = field(R.integer.validation_username_max);
        username.append("jsmith");
        username.append("é");
        // The "1" is lost along with the "£", so the whole appended piece is refused, not just its
        // non-ASCII character.
        username.append("£1");
        assertEquals("jsmith", username.getText().toString());

        EditText answer = field(R.integer.validation_secret_max);
        StringBuilder longAnswer = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            longAnswer.append('a');
        }
        answer.append(longAnswer);
        // Sixty characters are appended at once; the test expects validation_secret_max to be 50,
        // so the last ten are dropped.
        assertEquals(50, answer.getText().length());
    }
}
