package app.registration

import java.util.Locale

class AccordionActionData(actionData: ToggleConfig, private val accordionData: AccordionData) : Action2(actionData) {

    override fun params(): Map<String, String> {
        return super.params() + mapOf(
                "accordion_name" to accordionData.name.lowercase(Locale.UK)
        )
    }
}
