package app.registration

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
            val freq = frequency ?: return ""
            return "Interest paid ${freq.toString().toLowerCase()}"
        }

    fun buildDetailRows(date: Date?, hasInterestPayment : Boolean) : List<LabelValue?> {
        return mutableListOf<LabelValue?>().apply {
            when (instructionType) {
                InstructionType.YourAccount -> add(instructionTypeRow)

                InstructionType.AnotherInstitution -> {
                    add(instructionTypeRow)
                    add(LabelValue("Bank name", bankName ?: ""))
                    add(LabelValue("Account", bankAccountNumber ?: ""))
                    add(LabelValue("Sort code", bankSortCode ?: ""))
                }

                InstructionType.TransferToSavings -> {
                    add(instructionTypeRow)
                    add(LabelValue("Account", "${internalAccount ?: ""}"))
                }
            }
            if (date != null) add(LabelValue("Next interest payment", formatDate(date)))

            if (hasInterestPayment) add(frequencyRow)
        }
    }

    private val instructionTypeRow: LabelValue?
        get() = instructionType?.let { LabelValue("Interest paid to", it.toString()) }

    private val frequencyRow: LabelValue?
        get() = frequency?.let { LabelValue("Interest paid", it.toString()) }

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
