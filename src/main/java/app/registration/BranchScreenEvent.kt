package app.registration

// A screen view of a branch's details: the screen's parameters and the branch shown.
class BranchScreenEvent(contentViewData: ScreenInfo, private val location: BranchLocation) : ScreenEvent(contentViewData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "branch_name" to location.name,
                "branch_position" to location.position
        )
    }
}
