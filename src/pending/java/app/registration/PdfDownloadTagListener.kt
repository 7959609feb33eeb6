package app.registration

import android.widget.TextView
import app.registration.AppSettings.AppConfig
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R

class PdfDownloadTagListener : TagLinkHandler.TagListener {
    override fun onTagClicked(view: TextView?, text: String?): Boolean {
        MellaviaApplication.instance.getString(R.string.product_summary_pdf_download_text_tagging).let { label ->
            Analytics.tracker.track(AppConfig.current.pdfUrl, Analytics.EventType.DownloadInText, label)
        }

        return false
    }
}
