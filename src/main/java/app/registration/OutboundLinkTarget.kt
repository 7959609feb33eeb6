package app.registration

// Where an outbound link takes the user.
data class OutboundLinkTarget(val type: Type, val destination: String) {
    enum class Type { DIRECTIONS, EMAIL, CALL, URL }
}
