package app.registration

// A branch's opening times by day key ("Mon" … "Sun"), as BranchDetails.getOpeningHours() parses them.
class OpeningHours : LinkedHashMap<String, String>() {
    val lastIndex: Int
        get() = size - 1

    fun hours(day: String): String? = get(day)
}
