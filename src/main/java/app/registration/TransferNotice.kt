package app.registration

/** The notice the amount screen shows about the account money moves to (closing an account moves all of it). */
class TransferNotice {
    var text: String? = null
        private set

    fun setError(text: String?) {
        this.text = text
    }
}
