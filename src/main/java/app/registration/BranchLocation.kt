package app.registration

// The branch a user looks at, and its place in the list found ("2 of 5").
data class BranchLocation(val name: String, val position: String)
