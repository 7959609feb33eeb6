package app.registration

import java.util.Locale

class ToggleSwitchedActionData(actionData: ToggleConfig, private val toggleSwitchedData: ToggleData) : Action2(actionData) {

    override fun params(): Map<String, String> {
        return super.params() + mapOf(
                "toggle_switched" to toggleSwitchedData.name.lowercase(Locale.UK)
        )
    }
}
