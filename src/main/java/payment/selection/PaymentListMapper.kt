package payment.selection

import app.payment.PaymentInstrumentId
import app.payment.instruments.PaymentInstrumentsState
import app.payment.instruments.PaymentInstrumentsStateData

/** Maps a domain [PaymentInstrumentsStateData] payload & selected id into UI-ready state. */
public interface PaymentListMapper {
    public fun mapState(
        stateData: PaymentInstrumentsStateData,
        selectedPaymentInstrumentId: PaymentInstrumentId?,
    ): PaymentInstrumentsState

    /**
     * This empty companion lets callers write PaymentListMapper.createMapper(...).
     */
    public companion object
}
