/*
 * Drives an insurance quote and order screen by passing user events to the use cases and sending
 * the results to the presentable or the navigation. On start it shows the quote for displayOrderId
 * and the signed-in user's name. Picking a mileage requests a new quote and then shows the quote
 * again, while confirming sends the add-ons the presentable holds as selected.
 */
package com.galrebex.insurance.ui.veldano

import com.galrebex.insurance.domain.model.MileageUpdate
import com.galrebex.insurance.domain.usecase.CreateInsuranceOrderUseCase
import com.galrebex.insurance.domain.usecase.CreateNewQuoteUseCase
import com.galrebex.insurance.domain.usecase.GetQuoteUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Every quote and order call is keyed by displayOrderId, so one instance serves a single order.
 */
internal class VeldaNoViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    analytics: VeldaNoAnalytics,
    private val presentable: VeldaNoPresentable,
    private val navigation: VeldaNoNavigation,
    private val createNewQuoteUseCase: CreateNewQuoteUseCase,
    private val getQuoteUseCase: GetQuoteUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val createInsuranceOrderUseCase: CreateInsuranceOrderUseCase,
    private val displayOrderId: String,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
    presentLoading = presentable::presentLoading,
), VeldaNoOrchestrator {

    override fun onStart() {
        super.onStart()
        launchSuspend {
            presentQuote()
            presentUser()
        }
    }

    override fun onContactSupportClicked() {
        navigation.openUrl(SUPPORT_URL)
    }

    /**
     * Retry reruns the whole confirm flow, so the in-progress state is shown again.
     */
    override fun onRetryOrderClicked() {
        onConfirmOrderClicked()
    }

    override fun onMileageSelected(mileage: Int, unit: String) {
        createQuote(MileageUpdate(mileage, unit))
        presentQuote()
    }

    override fun onAddonToggled(addonId: String, enabled: Boolean) {
        presentable.presentAddonSelected(addonId, enabled)
    }

    override fun onConfirmOrderClicked() {
        launchInScope {
            presentable.presentOrderInProgress()
            // The add-ons are copied to a new list before the order call, so toggles made while it
            // runs do not change what is sent.
            val addons = presentable.selectedAddons().toList()
            createInsuranceOrderUseCase(displayOrderId, addons)
                .onSuccess { presentable.presentOrderConfirmed() }
                .onFailure { presentable.presentOrderError(it) }
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onAgreementChanged(agreed: Boolean) {
        presentable.presentAgreement(agreed)
    }

    override fun onLinkClicked(url: String) {
        navigation.openUrl(url)
    }

    /**
     * Loading is cleared only on success; on failure the quote error is presented instead.
     */
    private fun createQuote(mileageUpdate: MileageUpdate) = launchInScope {
        presentable.presentQuoteLoading(true)
        createNewQuoteUseCase(displayOrderId, mileageUpdate)
            .onSuccess { presentable.presentQuoteLoading(false) }.onFailure { presentable.presentQuoteError() }
    }

    /**
     * A null user still presents a null name; a failed lookup presents nothing.
     */
    private fun presentUser() = getAuthorizedUserUseCase()
        .onSuccess { presentable.presentUserName(it?.name) }

    /**
     * getOrNull maps a failure to null, so failures and missing quotes leave the shown quote
     * unchanged.
     */
    private fun presentQuote() = collectResult(getQuoteUseCase(displayOrderId)) {
        it.getOrNull()?.let { quote -> presentable.presentQuote(quote) }
    }

    private companion object {
        const val SUPPORT_URL = "https://www.carmaker.example/se/support/contact"
    }
}
