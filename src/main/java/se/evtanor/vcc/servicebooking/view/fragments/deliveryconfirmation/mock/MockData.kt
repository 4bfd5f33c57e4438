/*
 * Gives the delivery confirmation contract fixed sample screen state and an orchestrator that does
 * nothing. The screen can then be built with no use cases or navigation behind it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationContract
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationOrchestrator

/**
 * Each property exposes a private MutableStateFlow as a read-only StateFlow. Nothing in the object
 * writes to these flows, so the values stay as they were first set.
 */
val viewData: DeliveryConfirmationContract.DeliveryConfirmationViewData =
    object : DeliveryConfirmationContract.DeliveryConfirmationViewData {
        private val timeText = MutableStateFlow("Monday, March 12, 1:00–2:00 p.m.")
        override val time: StateFlow<String>
            get() = timeText

        private val addressText = MutableStateFlow("12 Sample Lane, Lakeview, ST 00000")
        override val address: StateFlow<String>
            get() = addressText
        private val gateCodeText = MutableStateFlow("Gate code is #331")
        // The message property carries the gate-code sample text.
        override val message: StateFlow<String>
            get() = gateCodeText
        private val isLoadingState = MutableStateFlow(false)
        // The error flag starts false, so the error stays hidden.
        override val showSomethingWentWrong: StateFlow<Boolean>
            get() = isLoadingState
    }

/**
 * Every method is empty or returns a constant. Clicks and lifecycle calls therefore have no
 * effect, and onBackPressed simply returns false.
 */
val orchestrator: DeliveryConfirmationOrchestrator =
    object : DeliveryConfirmationOrchestrator {
        override fun navigateToSchedule() {}

        override fun navigateToLocation() {}

        override fun navigateToNote() {}

        override fun onConfirmClick() {}

        override fun onRetryConfirm() {}

        override fun onErrorDismissed() {}

        override fun onCloseClick() {}

        override fun onBackPressed(): Boolean = false

        override fun onPause() {}

        override fun onResume() {}

        override fun onStart() {}

        override fun onStop() {}
    }
