/*
 * Names the three modes a payment instrument management flow can run in.
 */
package com.galrebex.paymentcomponent.ui.usecase

enum class ManagePaymentInstrumentFlow {
    ManagePaymentInstrument,

    RemovePaymentInstrument,

    EditPaymentInstrument
}
