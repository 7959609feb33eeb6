package app.registration

// What a user action reports: the kind of action and the events it counts.
data class ToggleConfig(val action: ToggleType, val events: List<ToggleOption>)
