/*
 * Context extension functions that hand work to other apps through intents: web pages, PDFs, the
 * dialer, email, maps and the system lock and security settings. They also include a check for an
 * active network connection. The settings helpers first ask whether any activity resolves the
 * intent, while the PDF and maps helpers catch ActivityNotFoundException instead. When no activity
 * is available, the helpers log through Logger or show a toast.
 */
package app.registration

import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R

/**
 * JvmOverloads lets Java callers leave out url and get the default. A null url does nothing.
 */
@JvmOverloads
fun Context.startActivityWebsiteMellavia(url: String? = "http://www.homepage.example") {
    if (url == null) return

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

/**
 * If nothing can handle the set-new-password action, this logs and falls back to
 * openSecuritySettings, which logs again if that screen is also unavailable.
 */
fun Context.openLockSettings() {
    Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD).apply {
        if (resolveActivity(packageManager) != null) {
            startActivity(this)
        } else {
            Logger.logError(ValidationException("openLockSettings failed"),
                    "cannot open lock settings")
            openSecuritySettings()
        }
    }
}

fun Context.openSecuritySettings() {
    Intent(Settings.ACTION_SECURITY_SETTINGS).apply {
        if (resolveActivity(packageManager) != null) {
            startActivity(this)
        } else {
            Logger.logError(ParseException2("openSecuritySettings failed"),
                    "cannot open security settings")
        }
    }
}

/**
 * activeNetworkInfo is null when there is no default network, so both a missing network and one
 * that is not yet connected return false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

fun Context.startActivityToOpenPDFUsingIntent(url: String) {
    // Inside with(url), this@with is the url string, because this inside apply refers to the
    // Intent.
    with(url) {
        val intentUrl = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(Uri.parse(this@with), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            // Wraps the PDF viewer intent in a chooser. If no app can open it, the catch shows a
            // short error toast.
            startActivity(Intent.createChooser(intentUrl, resources.getText(R.string.open_pdf_with)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                resources.getText(R.string.open_pdf_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

fun Context.launchWebsite(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW).apply { data = uri })
}

fun Context.launchPhoneCall(uri: Uri) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    startActivity(Intent(Intent.ACTION_DIAL).apply { data = uri })
}

fun Context.launchEmail(uri: Uri) {
    startActivity(Intent(Intent.ACTION_SENDTO).apply { data = uri })
}

/**
 * Reads strings from the application context, not from the receiver.
 */
fun Context.launchMaps(lat: Double?, lng: Double?) {
    var baseUrl = MellaviaApplication.getMellaviaAppContext().getString(R.string.base_url_maps)
    // Appends "lat,lng" only when both are non-null. For example, 51.5 and -0.12 add "51.5,-0.12"
    // to the base URL.
    if (lat != null && lng != null) baseUrl += lat.toString() + "," + lng.toString()

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl))
    // Ties the intent to a single maps package, so if that app is missing, startActivity throws
    // and the catch logs the failure.
    intent.setPackage(MellaviaApplication.getMellaviaAppContext().getString(R.string.app_package_maps))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger.logError(ValidationException("launchMaps failed"), "cannot open maps")
    }
}
