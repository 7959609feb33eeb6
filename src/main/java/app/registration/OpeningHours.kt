package app.registration

// A branch's opening times by day key ("Mon" … "Sun"), as BranchDetails.getOpeningHours() parses them.
class OpeningHours : LinkedHashMap<String, String>() {
    // The index of the week's last day (Sunday): the opening-times rows go through the days Mon (0) to Sun, whichever
    // of them the branch opens on.
    val lastIndex: Int
        get() = 6

    fun hours(day: String): String? = get(day)
}
