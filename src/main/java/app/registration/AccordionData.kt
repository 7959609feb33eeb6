package app.registration

// The accordion a user opens or closes.
data class AccordionData(val name: String)
