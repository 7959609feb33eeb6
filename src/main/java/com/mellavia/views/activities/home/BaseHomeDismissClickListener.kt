/*
 * A shared singleton dialog listener that only dismisses the dialog, whatever button was pressed.
 */
package com.mellavia.views.activities.home

import android.content.DialogInterface

internal object BaseHomeDismissClickListener : DialogInterface.OnClickListener  {
    override fun onClick(di: DialogInterface?, which: Int) {
        di?.dismiss()
    }
}
