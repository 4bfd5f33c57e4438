/*
 * Supplies single shared SoldaZa view data and lifecycle listener objects, whose callbacks do
 * nothing, and returns them through internal getters.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.SoldaZaContract
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.SoldaZaLifecycleListener

private val stubViewData =
    object : SoldaZaContract.ViewData {
        // No writer of this flow is kept, so the button text stays "Done" for the object's whole
        // lifetime.
        override val buttonText: StateFlow<String> = MutableStateFlow("Done")
    }

/**
 * Every call returns the same instance, so all callers share one object.
 */
internal fun getStubViewData() = stubViewData

private val stubLifecycle =
    object : SoldaZaLifecycleListener {
        override fun onPause() = Unit

        override fun onStart() = Unit

        fun onDestroy() = Unit

        override fun onStop() = Unit

        override fun onResume() = Unit

        override fun onDoneClicked() = Unit

        // Back presses always report true, while every other callback returns Unit with no side
        // effects.
        override fun onBackPressed(): Boolean {
            return true
        }
    }

internal fun getStubLifecycle() = stubLifecycle
