/*
 * Routes each TimedEvent a LiveData delivers to the matching handler of an EventVisitor. The
 * visitor is held only weakly, so an observer left registered does not keep a finished screen
 * alive. findHost picks which visitor a fragment should pass in.
 */
package com.galtario.ylb.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.event.EventVisitor
import app.event.DelayedEvent as NavEventA
import app.event.NavigateAction
import app.event.ShowLoadingEvent
import app.event.ShowToastAction
import app.event.TimedEvent
import java.lang.ref.WeakReference

class ContextEventObserver(listener: EventVisitor) :
    Observer<TimedEvent> {
    val listenerRef: WeakReference<EventVisitor> = WeakReference(listener)
    override fun onChanged(value: TimedEvent) {
        // Once the visitor has been collected, the event is dropped silently; event types not
        // listed in the when are ignored too.
        val listener = listenerRef.get() ?: return
        when (value) {
            is NavigateAction -> listener.handleNavigate(value)
            is ShowToastAction -> listener.handleShowToast(value)
            is ShowLoadingEvent -> listener.handleShowLoading(value)
            is NavEventA -> listener.handleNavEvent(value)
        }
    }

    companion object {
        /**
         * Returns the nearest ancestor fragment that is an EventVisitor, else the activity if it is
         * one. requireActivity throws when the fragment is not attached.
         */
        fun findHost(fragment: Fragment): EventVisitor? {
            // The search starts at the parent, so the fragment itself is never returned even if it
            // is an EventVisitor.
            var parent: Fragment? = fragment.parentFragment
            while (parent != null) {
                if (parent is EventVisitor) {
                    return parent
                }
                parent = parent.parentFragment
            }
            val activity = fragment.requireActivity()
            return if ((activity is EventVisitor)) activity else null
        }
    }
}
