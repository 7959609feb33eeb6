/*
 * On click, asks ResultMessages for the listener of the message's outer value and hands it the
 * label. A null listener means no action.
 */
package app.registration

import android.view.View

class ResultMessagesLabelClickListener(private val label: AccountLabel, private val message: ResultMessages.MessageReceived, private val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = ResultMessages.listener(message.outer)
        listener?.onLabelClick(label)
    }
}
