package app.registration

// The carousel a user sees or moves: its name, the 1-based position and the name of that position.
data class CarouselData(val name: String, val position: String, val positionName: String)
