package app.registration

// An action named by its label (a button's text, a link, an alert's message) on the screen it happened on.
class LabelActionData(actionData: ToggleConfig, private val screenName: String, private val label: String) : Action2(actionData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "screen_name" to screenName,
                "action_label" to label
        )
    }
}
