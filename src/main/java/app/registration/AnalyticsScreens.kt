package app.registration

/** The names the screens are tracked under. */
object AnalyticsScreens {

    /** A screen's name; a Transfer & Pay screen reached from the More tab's account closure is tracked there. */
    class Screen(private val name: String) {
        @JvmOverloads
        fun screenName(closing: Boolean = false): String = (if (closing) "More/Close Account" else "Transfer & Pay") + "/" + name
    }

    object TransferPayScreens {
        fun loading() = Screen("Loading")
        fun frozen() = Screen("Frozen")
        fun chooseAccount() = Screen("Choose Account")
        fun unavailable() = Screen("Unavailable")
        fun noAccounts() = Screen("No Accounts")
        fun appScreens() = Screen("Payment Type")
        fun payIn() = Screen("Pay In")
        fun internalTransfer() = Screen("Internal Transfer")

        /** The close account screen. */
        enum class CloseAccount(val screen: Screen) { MAIN(Screen("Close Account")) }

        /** The pages of the ways to pay in. */
        object PayIn {
            object Methods {
                @JvmStatic
                fun cheque() = Screen("Pay In/Cheque")

                @JvmStatic
                fun electronicPayment() = Screen("Pay In/Electronic Payment")

                @JvmStatic
                fun debitCard() = Screen("Pay In/Debit Card")
            }
        }
    }
}
