package com.galtario.ylb.ui

import androidx.lifecycle.Observer
import app.event.EventVisitor
import app.event.NavEventA
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.event.ShowToastAction
import app.event.TimedEvent
import java.lang.ref.WeakReference

class ContextEventObserver(listener: EventVisitor) :
    Observer<TimedEvent> {
    val listenerRef: WeakReference<EventVisitor> = WeakReference(listener)
    override fun onChanged(value: TimedEvent) {
        val listener = listenerRef.get() ?: return
        when (value) {
            is NavigateAction -> listener.onNavigate(value)
            is ShowToastAction -> listener.onShowToast(value)
            is ShowLoadingEvent -> listener.onLoadingEvent(value)
            is NavEventA -> listener.onImOpenRequest(value)
        }
    }
}
