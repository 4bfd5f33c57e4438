/*
 * Provides fixed instances of the delivery-cancel view data and orchestrator. The view data's
 * flows hold a constant date string and false. Every orchestrator callback does nothing, except
 * onBackPressed, which returns true.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.CancelDeliveryOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.DeliveryCancelContract

private val cancelled = object : DeliveryCancelContract.CancelDeliveryViewData {
    // Each flow is created once with this object and is never updated here, so collectors only
    // ever see these initial values.
    override val deliveryDate: StateFlow<String> = MutableStateFlow("August 31st")
    override val cancelled: StateFlow<Boolean> = MutableStateFlow(false)
}

val deliveryDate: CancelDeliveryOrchestrator =
    object : CancelDeliveryOrchestrator {
        override fun onStart() = Unit

        override fun onStop() = Unit

        override fun onResume() = Unit

        override fun onPause() = Unit

        override fun onBackPressed(): Boolean {
            return true
        }

        override fun onCancel() = Unit

        override fun onDismiss() = Unit

        override fun onClose() = Unit

    }

fun getMockViewData(): DeliveryCancelContract.CancelDeliveryViewData{
    return cancelled
}
