/*
 * Extension helpers for fragments, view groups and orchestrators: collecting a flow while a
 * fragment is started, inflating a row layout, recognising the four tracking screens, and running
 * navigation after a pause.
 */
package se.evtanor.vcc.servicebooking.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galrebex.koin.KoinFragment
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.CollectionTrackingView
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.DeliveryTrackingView
import se.evtanor.vcc.servicebooking.view.fragments.pastappointment.PastAppointmentView
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.ServiceTrackingView

fun <F : KoinFragment, S> Flow<S>.collectOn(fragment: F, andPerform: ((S) -> Unit)?) {
    fragment.lifecycleScope.launch {
        // Collection stops when the fragment drops below STARTED and restarts from a fresh collect
        // when it is started again; a null action still collects but does nothing.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { andPerform?.invoke(it) }
        }
    }
}

/**
 * With attach true, LayoutInflater returns the parent group itself; with false, it returns the
 * inflated row.
 */
internal fun ViewGroup.inflateRow(rowLayout: Int, attach: Boolean): View =
    LayoutInflater.from(context).inflate(rowLayout, this, attach)

internal fun Fragment.isTrackingFragment(): Boolean {
    return this is ServiceTrackingView || this is PastAppointmentView || this is CollectionTrackingView || this is DeliveryTrackingView
}

// Waits briefly, then runs the navigation on the main thread.
internal fun BaseOrchestrator<*, *, *, *, *, *, *, *, *, *>.withNavigationDelay(navigate: () -> Unit) {
    launchInScope {
        // The navigation runs 500 ms after the call, inside whatever scope launchInScope supplies.
        delay(500L)
        // This switches dispatchers so that navigate always runs on the main thread, whichever
        // dispatcher the scope uses.
        withContext(Dispatchers.Main) {
            navigate()
        }
    }
}
