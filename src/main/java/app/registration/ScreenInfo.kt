package app.registration

// What a screen view reports: the screen's name, category and type (from the screen_* strings), its errors and the events it counts.
data class ScreenInfo(val name: String, val category: String, val type: String, val errors: String? = "", val events: List<ToggleOption>)
