/*
 * Maps payment profile data to a view state: an Error screen status short-circuits to the Error
 * view state, and every other status is handed to the injected MeldaVioStateMapper.
 */
package payment.state

import app.paymentprofile.PaymentProfileStateData as PaymentProfileState
import app.paymentprofile.PaymentProfileViewState
import app.paymentprofile.ScreenStatus
import app.meldavio.mapper.MeldaVioStateMapper

class DefaultPaymentProfileStateMapper(
    private val paymentProfileDataStateMapper: MeldaVioStateMapper,
) : PaymentProfileStateMapper {

    override fun toState(
        data: PaymentProfileState,
    ): PaymentProfileViewState {
        return if (data.screenStatus is ScreenStatus.Error) PaymentProfileViewState.Error
        else {
            return paymentProfileDataStateMapper.toViewState(data)
        }
    }
}
