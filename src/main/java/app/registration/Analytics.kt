package app.registration

import android.app.Activity

// The screens' tracking by name: a screen view, or an action of a type with its label on a screen, made into events
// for the app's analytics processor (AnalyticsTrackerImpl), which MellaviaApplication hands on once it has made it.
object Analytics {
    var processor: AnalyticsTracker? = null

    fun trackScreen(activity: Activity?, screenName: String) {
        processor?.trackScreenView(ScreenEvent(ScreenInfo(screenName, "", "", events = listOf(ToggleOption.CustomPageView))))
    }

    fun trackEvent(screenName: String, type: ToggleType, label: String) {
        processor?.trackAction(LabelActionData(ToggleConfig(type, emptyList()), screenName, label))
    }
}
