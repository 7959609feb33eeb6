package com.mellavia.views.activities.home

import android.view.View

// Forwards a view click to the given callback.
internal class BaseHomeActivityActivityResultRegistryClosure2(private val callback: Function0<*>) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        callback.invoke()
    }
}
