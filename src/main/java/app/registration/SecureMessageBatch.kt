/*
 * Wraps a single secure message, built from an account number and date, together with a read or
 * deleted status. The message keeps the date only as the string returned by formatIsoUtc.
 */
package app.registration

import java.util.Date
import app.registration.DateFormattersKt.formatIsoUtc as formatTime

class SecureMessageBatch(accountNumber: String?,
                         private var status: MessageStatus,
                         date: Date?
) {

    private var allSecureMessages: Array<SecureMessage>

    init {
        allSecureMessages = arrayOf(SecureMessage(accountNumber,date))
    }

    enum class MessageStatus {
        Deleted,
        Read,
        Unread
    }

    class SecureMessage(
            private val accountNumber: String?,
            date: Date?
    ) {
        private val timeMessageSent: String?
        init {
            timeMessageSent = formatTime(date)
        }
    }

}
