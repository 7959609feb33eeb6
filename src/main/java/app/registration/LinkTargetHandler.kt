package app.registration

// Forwards a clicked link to the adapter's link callback.
internal class LinkTargetHandler(private val linkCallback: RecyclerAdapterBase.LinkListener) : (ContactType, String) -> Unit {
    override fun invoke(htmlLinkType: ContactType, target: String) {
        linkCallback.onLinkClicked(htmlLinkType, target)
    }
}
