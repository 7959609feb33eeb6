/*
 * Logs an analytics event when a tag in product summary text is clicked, labeled with a localized
 * string.
 */
package app.registration

import android.widget.TextView
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R

class PdfDownloadTagListener : TagLinkHandler.TagListener {
    override fun onTagClicked(view: TextView?, text: String?): Boolean {
        // A null tag text is logged as empty.
        MellaviaApplication.getMellaviaAppResource().getString(R.string.product_summary_pdf_download_text_tagging).let { label ->
            Analytics.trackEvent(text ?: "", ToggleType.DownloadInText, label)
        }

        return false
    }
}
