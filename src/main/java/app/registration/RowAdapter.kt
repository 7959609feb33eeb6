/*
 * Renders form rows of three kinds, section, value and input, from the base adapter's list, using
 * each row's Type ordinal as its view type. Section and value rows share the heading layout and
 * hide its aggregated view. Input rows use an edit text whose hint, length limit and starting text
 * come from the Input. After binding, each edit passes the whole text to
 * ItemListener.onNameChanged.
 */
package app.registration

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.mellavia.securepasscode.R

/** The rows of a form: section headings, values and a text input whose changes the item listener hears. */
class RowAdapter(private val itemListener: ItemListener?, private val bindListener: BindListener?) : RecyclerAdapterBase() {

    interface ItemListener {
        fun onNameChanged(name: String) {}
    }

    interface BindListener

    abstract class Row(val type: Type) {
        enum class Type { SECTION, VALUE, INPUT }
    }

    class Section(val text: String) : Row(Type.SECTION)

    class Value(val text: String?) : Row(Type.VALUE)

    /** A text input of at most [maxLength] characters. */
    class Input(val hint: String, val maxLength: Int, val text: String?) : Row(Type.INPUT)

    fun setRows(rows: List<Row>, clear: Boolean) = setItems(rows, clear)

    /**
     * Every item must be a Row, or the cast throws. The view types are SECTION 0, VALUE 1 and
     * INPUT 2.
     */
    override fun getItemViewType(position: Int) = (items[position] as Row).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // Only INPUT gets the edit-text layout. SECTION and VALUE both use the heading layout and
        // differ only in whether their text may be null.
        val layout = if (viewType == Row.Type.INPUT.ordinal) R.layout.common_fixed_edittext_item else R.layout.accounts_homescreen_list_heading
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    inner class ViewHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            when (item) {
                is Section -> itemView.findViewById<TextView>(R.id.account_type_heading_textview).text = item.text
                is Value -> itemView.findViewById<TextView>(R.id.account_type_heading_textview).text = item.text
                is Input -> itemView.findViewById<EditText>(R.id.common_fixed_edittextview).run {
                    hint = item.hint
                    // Replaces any existing filters. The filters are set before setText, so the
                    // starting text passes through the limit too: a maxLength of 5 shows "Savings"
                    // as "Savin".
                    filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
                    setText(item.text)
                    // Added after setText, so this watcher does not report the starting text set
                    // during this bind.
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                        override fun afterTextChanged(s: Editable?) {
                            itemListener?.onNameChanged(s.toString())
                        }
                    })
                }
            }
            // Section and value rows hide the heading layout's aggregated view; input rows skip
            // this lookup.
            if (item !is Input) {
                itemView.findViewById<View>(R.id.account_type_heading_aggregated).visibility = View.GONE
            }
        }
    }
}
