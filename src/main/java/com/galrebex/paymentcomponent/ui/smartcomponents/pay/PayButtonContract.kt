/*
 * Splits the presenter into a state source, a StateFlow of ButtonState, and an events side of
 * click, cancel, success, retry, dismiss and error callbacks. PayButtonPresenter joins the two.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import kotlinx.coroutines.flow.StateFlow
import app.payment.state2.ButtonState

interface PayButtonContract {
    companion object

    interface PayButtonPresenter : PayButtonStateSource, PayButtonEvents

    interface PayButtonStateSource {
        fun state(): StateFlow<ButtonState>
    }

    interface PayButtonEvents {
        fun onClick()

        fun onCancel()

        fun onSuccess()

        fun onRetry()

        fun onDismiss()

        fun onError(throwable: Throwable)
    }
}
