/*
 * Adds the carousel name, position and position name to the inherited action parameters. Both
 * names are lowercased under UK locale rules, and position passes through unchanged.
 */
package app.registration

import java.util.Locale

class CarouselActionData(actionData: ToggleConfig, private val carouselData: CarouselData) : Action2(actionData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "carousel_name" to carouselData.name.lowercase(Locale.UK),
                "carousel_position" to carouselData.position,
                "carousel_position_name" to carouselData.positionName.lowercase(Locale.UK)
        )
    }
}
