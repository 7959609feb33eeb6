/*
 * Holds a savings interest payment instruction and turns it into label/value rows for display. The
 * nested enums carry Gson serialized names for parsing and toString overrides for the shown text.
 * buildDetailRows reads instructionType to choose the bank or internal account rows, then adds the
 * next payment date and the frequency row when asked.
 */
package app.registration

import com.google.gson.annotations.SerializedName as Label
import java.util.Date

data class SavingsInterestInstruction(
        val instructionType: InstructionType? = null,
        val bankAccountHolderName: String? = null,
        val bankAccountNumber: String? = null,
        val bankName: String? = null,
        val bankReferenceNumber: String? = null,
        val bankSortCode: String? = null,
        val frequency: Frequency? = null,
        val internalAccount: Int? = null) {

    val frequencyText: String
        get() {
            // A null frequency yields an empty string; HalfYearly gives "Interest paid half
            // yearly" from its lowercased toString.
            val freq = frequency ?: return ""
            return "Interest paid ${freq.toString().toLowerCase()}"
        }

    /**
     * The list may hold nulls, since instructionTypeRow and frequencyRow return null when their
     * field is null. Callers receive those nulls as they are.
     */
    fun buildDetailRows(date: Date?, hasInterestPayment : Boolean) : List<Pair<String, String>?> {
        return mutableListOf<Pair<String, String>?>().apply {
            // A null or Unknown type adds no type or account rows, so only the date and frequency
            // rows can appear.
            when (instructionType) {
                InstructionType.YourAccount -> add(instructionTypeRow)

                InstructionType.AnotherInstitution -> {
                    add(instructionTypeRow)
                    add(Pair("Bank name", bankName ?: ""))
                    add(Pair("Account", bankAccountNumber ?: ""))
                    add(Pair("Sort code", bankSortCode ?: ""))
                }

                InstructionType.TransferToSavings -> {
                    add(instructionTypeRow)
                    // A null internalAccount shows as an empty value string.
                    add(Pair("Account", "${internalAccount ?: ""}"))
                }
                else -> Unit
            }
            if (date != null) add(Pair("Next interest payment", DateFormattersKt.formatLong(date)))

            // If frequency is null, this still adds a null entry even when hasInterestPayment is
            // true.
            if (hasInterestPayment) add(frequencyRow)
        }
    }

    private val instructionTypeRow: Pair<String, String>?
        get() = instructionType?.let { Pair("Interest paid to", it.toString()) }

    private val frequencyRow: Pair<String, String>?
        get() = frequency?.let { Pair("Interest paid", it.toString()) }

    enum class InstructionType {
        @Label("Another Institution")
        AnotherInstitution {
            override fun toString() = "Another institution"
        },
        @Label("Transfer to Savings Account")
        TransferToSavings {
            override fun toString() = "Another Fernbrook account"
        },
        @Label("Your Account")
        YourAccount {
            override fun toString() = "This account"
        },

        /**
         * Unknown has no serialized name and prints its plain enum name.
         */
        Unknown

    }

    enum class Frequency {
        @Label("Annually")
        Annually {
            override fun toString() = "Annually"
        },
        @Label("Quarterly")
        Quarterly {
            override fun toString() = "Quarterly"
        },
        @Label("Half Yearly")
        HalfYearly {
            override fun toString() = "Half yearly"
        },
        @Label("Monthly")
        Monthly {
            override fun toString() = "Monthly"
        },

        Unknown
    }
}
