package com.galrebex.fenritix.account.ui.profile.item.paymentmethod

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodItemOrchestratorImpl(
    private val presentable: PaymentMethodItemContract.PaymentMethodItemActions,
    private val navigation: PaymentMethodNavigator,
    private val removePaymentOptionUseCase: RemovePaymentOptionUseCase,
    private val analytics: PaymentMethodAnalytics,
    private val getPaymentMethod: GetDefaultPaymentOptionUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PaymentMethodItemOrchestrator {

    // Dismisses the removal confirmation; the back press is not consumed, so the screen's own
    // back handling still runs.
    override fun onBackPressed(): Boolean {
        presentable.setRemoveButtonVisible(false)
        return false
    }

    override fun onAddPaymentClicked() {
        navigation.navigateToVisaPayment(vin)
    }

    override fun onStart() {
        // The base start runs first, before the load is launched.
        super.onStart()
        getUserPaymentMethod()
    }

    override fun onRemoveClicked() {
        presentable.setRemoveButtonVisible(true)
    }

    /**
     * Loads the default payment method from the use case.
     * If a payment option with an id exists, passes it to the presentable;
     * otherwise, and on failure, updates the presentable accordingly.
     */
    private fun getUserPaymentMethod() = launchUnit {
        getPaymentMethod().onSuccess {
            // An option whose id is null or empty counts as no saved option, so the item stays
            // disabled and in its loading state.
            if (!it.id.isNullOrEmpty()) {
                presentable.setDefaultPaymentOption(it)
                presentable.setEnabled(true)
                presentable.setLoading(false)
            } else {
                presentable.setEnabled(false)
                presentable.setLoading(true)
            }
        }.onFailure {
            presentable.setLoading(true)
        }
    }

    /**
     * Handle removal based on results of invoking RemovePaymentOptionUseCase
     * @param paymentId The paymentId that was passed into orchestrator
     */
    override fun removePaymentMethod(paymentId: String) {
        // The remove affordance is hidden before the call starts, so it closes whether removal
        // succeeds or fails.
        presentable.setRemoveButtonVisible(false)
        launchUnit {
            removePaymentOptionUseCase(paymentId).onSuccess {
                // Reloads the default so the item shows whatever option remains, or the no-option
                // state if none is left.
                getUserPaymentMethod()
            }.onFailure {
                presentable.setDefaultBadgeVisible(true)
            }
        }
    }
}
