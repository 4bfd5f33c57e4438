package app.payment.instruments

sealed interface PaymentInstrumentsState {
    data class Loaded(
        val instruments: List<PaymentInstrumentUi>,
        val canAddPaymentInstrument: Boolean,
    ) : PaymentInstrumentsState

    /**
     * This is separate from Loaded with an empty list, so a when over this type handles both.
     */
    data object NoPaymentInstruments : PaymentInstrumentsState
}
