package app.registration

// The events a screen view or an action counts, sent in "&&events".
enum class ToggleOption(override val value: String) : AnalyticsItem {
    CustomPageView("custom_page_view"),
    Logout("logout"),
    Toggle("toggle"),
    Carousel("carousel"),
    OutboundLink("outbound_link")
}
