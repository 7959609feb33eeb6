package app.registration

// Whether the user is logged in, as every tracked event reports it.
enum class LoginStatus(val value: String) {
    LoggedIn("logged in"),
    LoggedOut("logged out")
}
