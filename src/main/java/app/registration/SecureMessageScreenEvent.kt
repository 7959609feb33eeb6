package app.registration

// A screen view of the secure messages: the screen's parameters and whether new messages wait, and how many.
class SecureMessageScreenEvent(contentViewData: ScreenInfo, private val messageData: SecureMessageData) : ScreenEvent(contentViewData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "messages_new" to if (messageData.isNewMessageAvailable) "yes" else "no",
                "messages_count" to messageData.messageCount
        )
    }
}
