/*
 * Adds the outbound link's type name, lowercased under UK locale rules, and its unchanged
 * destination to the parameters the base action supplies.
 */
package app.registration

import java.util.Locale

class OutboundLinkActionData(actionData: ToggleConfig, private val outboundLinkData: OutboundLinkTarget) : Action2(actionData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "outbound_type" to outboundLinkData.type.name.lowercase(Locale.UK),
                "outbound_destination" to outboundLinkData.destination
        )
    }
}
