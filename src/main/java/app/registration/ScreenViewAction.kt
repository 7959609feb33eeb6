package app.registration

import java.util.Locale

// A screen view of a carousel page: the screen's parameters and the carousel shown.
class ScreenViewAction(contentViewData: ScreenInfo, private val carouselData: CarouselData) : ScreenEvent(contentViewData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "carousel_name" to carouselData.name.lowercase(Locale.UK),
                "carousel_position" to carouselData.position,
                "carousel_position_name" to carouselData.positionName.lowercase(Locale.UK)
        )
    }
}
