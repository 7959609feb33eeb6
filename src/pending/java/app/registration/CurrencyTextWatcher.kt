/*
 * Keeps an EditText formatted as a currency amount: a symbol prefix, locale grouping separators,
 * and capped integer and decimal digit counts. beforeTextChanged snapshots the text and cursor,
 * and onTextChanged records whether a decimal separator is present. afterTextChanged then parses
 * the result and either restores the snapshot when a digit limit is exceeded or rewrites the text
 * and shifts the cursor by the change in length. The watcher detaches itself while it calls
 * setText and reattaches afterwards, so its own edits do not re-enter the formatting path.
 */
package app.registration

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class CurrencyTextWatcher(
        private val editText: EditText,
        private val currencySymbol: String,
        locale: Locale,
        private val maxDecimalDigits: Int,
        private val maxIntegerDigits: Int
) : TextWatcher {


    /**
     * Declared before the format properties, so invalid limits throw before any formatter is
     * built; both limits must be at least 1.
     */
    init {
        if (maxDecimalDigits < 1) {
            throw IllegalArgumentException("Maximum number of Decimal Digits must be a positive integer")
        }
        if (maxIntegerDigits < 1) {
            throw IllegalArgumentException("Maximum number of Integer Digits must be a positive integer")
        }
    }

    /**
     * Used when no decimal separator was typed; decimalFormat below is the one whose pattern is
     * changed on each edit.
     */
    private val wholeNumberFormat =
            NumberFormat.getNumberInstance(locale).apply {
                roundingMode = RoundingMode.DOWN
            } as DecimalFormat
    private val decimalFormat =
            NumberFormat.getNumberInstance(locale).apply {
                roundingMode = RoundingMode.DOWN
            } as DecimalFormat

    /**
     * Separators come from the locale's symbols; both formats were built from the same locale.
     */
    fun decimalFormatSymbols(): DecimalFormatSymbols = wholeNumberFormat.decimalFormatSymbols

    companion object

    /**
     * Snapshot taken before each edit and restored when a digit limit would be exceeded.
     */
    private var textBefore: CharSequence? = null
    private var selectionBefore: Int? = null
    private var hasDecimal = false

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        textBefore = editText.text.toString()
        selectionBefore = editText.selectionStart

        // Keeps a trailing separator visible after formatting, so typing "12." is not collapsed to
        // "12".
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        hasDecimal = charSequence.toString().contains(decimalFormatSymbols().decimalSeparator.toString())
    }

    override fun afterTextChanged(editable: Editable) {
        val textFromField = editable.toString()
        // Stays true only when decimalFormat can parse a number from the start of the raw field
        // text; text that begins with the symbol fails that parse.
        var unformattedNumber = true

        try {
            decimalFormat.parse(textFromField)
        } catch (e: ParseException) {
            unformattedNumber = false
        }

        // Part of the symbol was deleted: the field is reset to the bare symbol; that setText
        // re-enters this method and exits at the next check.
        if (textFromField.length < currencySymbol.length && !unformattedNumber) {
            editText.setText(currencySymbol)
            editText.setSelection(currencySymbol.length)
            return
        }
        // Only the symbol remains, so the cursor is kept after it and no formatting runs.
        if (textFromField == currencySymbol) {
            editText.setSelection(currencySymbol.length)
            return
        }

        // Remove the text change listener to avoid an infinite loop
        editText.removeTextChangedListener(this)
        // Length after the user's edit but before reformatting; the cursor is later shifted by how
        // much the reformatting changes this length.
        val cursorOffset = editText.text.length

        try {
            // A lone separator becomes, for example, "0.", so it parses as zero.
            val rawText = removeSymbols(
                    textFromField,
                    decimalFormatSymbols().groupingSeparator.toString(),
                    currencySymbol
            )
                    .let { if (it == decimalFormatSymbols().decimalSeparator.toString()) "0$it" else it }

            // Parse the value with the separators removed
            val parsedValue = decimalFormat.parse(rawText)!!
            val startPosition = editText.selectionStart

            // Index of the first decimal separator in the current field text, symbol included, or
            // -1 when there is none.
            val selectionStartToDecimal = editText.run {
                repeat(text.length) { i ->
                    if (text[i] == decimalFormatSymbols().decimalSeparator) return@run i
                }
                -1
            }

            // Typing after the separator with too many decimals restores the snapshot; with
            // maxDecimalDigits 2, a raw value of "1.234" has 3 decimals and is rejected.
            if ((selectionStartToDecimal != -1 && editText.selectionStart > selectionStartToDecimal) &&
                    rawText.exceedsDecimalDigits()
            ) {
                // Restore to previous value
                editText.setText(textBefore)
                editText.setSelection(selectionBefore ?: textBefore?.lastIndex ?: 0)
            } else if ((selectionStartToDecimal == -1 || editText.selectionStart <= selectionStartToDecimal) &&
                    rawText.exceedsIntegerDigits()
            ) {
                // Restore to previous value
                editText.setText(textBefore)
                editText.setSelection(selectionBefore ?: textBefore?.lastIndex ?: 0)
            } else {
                //Prepare the Final Value
                if (hasDecimal) decimalFormat.applyPattern("#,##0."+rawText.decimalZeros())
                rawText.let { str ->
                    editText.setText("$currencySymbol${when {
                        hasDecimal -> decimalFormat.format(parsedValue)
                        else -> wholeNumberFormat.format(parsedValue)
                    }}")
                }

                // Update the new Cursor position to be inline with the previous position
                val newPositionIncrement = editText.text.length - cursorOffset + startPosition

                // Out of range positions fall back to just before the last character
                when {
                    // Positions outside 1 to the text length fall back to just before the last
                    // character.
                    newPositionIncrement in 1..editText.text.length ->
                        editText.setSelection(newPositionIncrement)
                    else -> editText.setSelection(editText.text.length - 1)
                }

            }
        } catch (e: ParseException) {
            // Unparseable input is only logged; the field keeps the text as typed, and the
            // listener is still reattached below.
            e.printStackTrace()
        }
        // Change Listener back to original
        editText.addTextChangedListener(this)
    }

    /**
     * With no separator, substringBefore returns the whole string, so every digit counts as an
     * integer digit.
     */
    private fun String.exceedsIntegerDigits(): Boolean {
        return this.substringBefore(decimalFormatSymbols().decimalSeparator).length > maxIntegerDigits
    }
    /**
     * With no separator, substringAfter also returns the whole string, so the caller only uses
     * this when the field contains a separator.
     */
    private fun String.exceedsDecimalDigits(): Boolean {
        return this.substringAfter(decimalFormatSymbols().decimalSeparator).length > maxDecimalDigits
    }

    /**
     * Counts characters after the first separator and caps the count; "12.345" with a limit of 2
     * gives "000", which is taken down to "00".
     */
    private fun String.decimalZeros(): String {
        val zeros = "0".repeat(
                length - indexOf(decimalFormatSymbols().decimalSeparator) - 1
        )
        return zeros.take(maxDecimalDigits)
    }
}
