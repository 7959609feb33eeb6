package app.registration

import java.util.Locale

class OutboundLinkActionData(actionData: ToggleConfig, private val outboundLinkData: OutboundLinkData) : Action2(actionData) {

    override fun params(): Map<String, String> {
        return super.params() + mapOf(
                "outbound_type" to outboundLinkData.type.name.lowercase(Locale.UK),
                "outbound_destination" to outboundLinkData.destination
        )
    }
}
