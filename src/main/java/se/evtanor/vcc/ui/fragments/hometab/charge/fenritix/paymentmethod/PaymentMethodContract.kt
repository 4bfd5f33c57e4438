package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

/**
 * The payment method screen's contract. Its orchestrator presents nothing yet, so the presentable
 * and the view data hold nothing.
 */
interface PaymentMethodContract {

    interface PaymentMethodPresentable

    interface PaymentMethodViewData

    interface ViewDataMapper : PaymentMethodPresentable, PaymentMethodViewData

    companion object
}

internal fun PaymentMethodContract.Companion.createViewDataMapper(): PaymentMethodContract.ViewDataMapper =
    object : PaymentMethodContract.ViewDataMapper {}
