package app.registration

// A value listed in an analytics parameter (see AnalyticsFormatKt.formattedForAnalytics).
interface AnalyticsItem {
    val value: String
}
