/*
 * Wires the payment instruments screen: on construction it observes the instrument list and
 * forwards each emission to the presentable, and it relays user selections to it.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import app.payment.PaymentInstrumentId
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import kotlinx.coroutines.CoroutineScope

internal class PaymentInstrumentsViewOrchestratorImpl(
    private val presentable: PaymentInstrumentsContract.PaymentInstrumentsActions,
    private val navigation: BackNavigationDelegate,
    private val analytics: PaymentInstrumentsAnalytics,
    coroutineScope: CoroutineScope,
    private val getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase,
) : BaseOrchestrator(coroutineScope), PaymentInstrumentsScreen {
    override fun selectPaymentInstrument(id: PaymentInstrumentId) {
        presentable.selectPaymentInstrument(id)
    }

    private fun observeData() {
        launchUnit {
            getPaymentInstrumentsUseCase().observe {
                // The order is important here
                presentable.onPaymentInstrumentsChanged(it)
                // dismiss reads the stored list, so calling it after onPaymentInstrumentsChanged
                // makes it pick from the newly emitted list rather than the previous one.
                presentable.dismiss()
            }
        }
    }

    init {
        observeData()
    }
}
