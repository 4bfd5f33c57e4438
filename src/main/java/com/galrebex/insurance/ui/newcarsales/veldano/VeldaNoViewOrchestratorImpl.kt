/*
 * Coordinates one order's screen, keyed by displayOrderId. On start it tracks the screen, then
 * inside whileLoading it observes the quote flow, which feeds showQuote, and it fetches the
 * current user to set the market. Mileage selections request a new quote and toggle a loading
 * indicator, while checkbox and addon changes are tracked and then forwarded to presentable.
 * onBackClicked runs a coroutine that tracks a begin-checkout event, updates the order's addons
 * with the selected ids, and on success tracks a purchase with the returned order id. Both
 * tracking helpers price the first quote emission with calculateTotalPrice, using the currently
 * selected addon ids.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.UpdateAddonsUseCase
import com.galrebex.insurance.domain.usecase.UpdateMileageUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.insurance.Mileage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import insurance.totalprice.calculateTotalPrice

internal class VeldaNoViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    private val analytics: VeldaNoViewAnalytics,
    private val presentable: VeldaNoViewContract.VeldaNoCallbacks,
    private val navigation: VeldaNoNavigator,
    private val createNewQuoteUseCase: UpdateMileageUseCase,
    private val getQuoteUseCase: ObserveOrderUseCase,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val createInsuranceOrderUseCase: UpdateAddonsUseCase,
    private val displayOrderId: String
) :
    VeldaNoView, BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::setLoading) {

    override fun hideLoading() {
        onBackClicked()
    }

    override fun showLoading() {
        navigation.openWebPage("https://www.automaker.example/se/support/contact")
    }

    override fun onStart() {
        super.onStart()

        // Screen tracking runs before the loading block starts.
        analytics.trackScreen()

        // The quote observation is registered before the user prefill runs, so both happen inside
        // one block, which clears the initial loading state when it returns.
        whileLoading {
            loadQuote()
            prefillUser()
        }
    }

    /** Tracks begin checkout event. */
    private suspend fun trackBeginCheckout() {
        // Only the first emission of the quote flow is used. If that result is a failure,
        // getOrNull gives null and no event is sent.
        getQuoteUseCase(displayOrderId).first().getOrNull()?.let { quoteModel ->
            val price = calculateTotalPrice(
                quoteModel.price,
                presentable.getSelectedAddonIds(),
                quoteModel.addons
            )
            analytics.trackEcommerceOffer(price, presentable.getSelectionState())
        }
    }

    /** Tracks purchase event. */
    private suspend fun trackPurchase(insuranceId: String) {
        // This is the same lookup as trackBeginCheckout. The insuranceId comes from the order
        // returned by the addons update.
        getQuoteUseCase(displayOrderId).first().getOrNull()?.let { quoteModel ->
            val price = calculateTotalPrice(
                quoteModel.price,
                presentable.getSelectedAddonIds(),
                quoteModel.addons
            )
            analytics.trackPurchase(price, insuranceId, presentable.getSelectionState())
        }
    }

    override fun onPurchaseClicked() {
        navigation.navigateToInsuranceDetails()
    }

    override fun openUrl(url: String) {
        navigation.openWebPage(url)
    }

    override fun onBackClicked() {
        // Begin-checkout tracking reads the selected addon ids before the update request, so the
        // tracked price and the request use the same selection.
        launchUnit {
            presentable.onAddonsClicked()
            trackBeginCheckout()
            // The selected ids are turned into a list when the call is made.
            val createInsuranceOrderResult = createInsuranceOrderUseCase(
                displayOrderId,
                presentable.getSelectedAddonIds().toList()
            )
            createInsuranceOrderResult.onSuccess { orderModel ->
                presentable.onDetailsClicked()
                // Purchase tracking runs only when the update succeeds. On failure, showError
                // receives the throwable.
                trackPurchase(orderModel.id)
            }.onFailure(presentable::showError)
        }
    }

    override fun onAcceptChecked(checked: Boolean) {
        // The checkbox is tracked only when it becomes checked, but the state is forwarded in both
        // cases.
        if (checked) analytics.trackAcceptCheckbox()
        presentable.setChecked(checked)
    }

    override fun onMileageSelected(mileage: Int, unit: String) {
        analytics.trackMileageSelected(mileage)
        // The value and its unit are paired, so a selection of 1500 with "km" becomes
        // Mileage(1500, "km").
        createQuote(Mileage(mileage, unit))
    }

    override fun onAddonSelectionChanged(addonId: String, selected: Boolean) {
        if (selected) {
            // The tracking event depends on the selected flag, and the selection is forwarded
            // either way.
            analytics.trackAddAdditionalPackage()
        } else {
            analytics.trackRemoveAdditionalPackage()
        }
        presentable.setAddonSelected(addonId, selected)
    }

    override fun onAcceptClicked() {
        analytics.trackCancel()
        onBackPressed()
    }

    /**
     * Fetches the current user and sets the market after success.
     */
    private fun prefillUser() {
        // A successful result may hold no user, in which case setMarket receives null. A failed
        // result leaves the market untouched.
        getAuthorizedUserUseCase.getCurrentUser().onSuccess {
            presentable.setMarket(it?.market)
        }
    }

    fun createQuote(mileage: Mileage) {
        launchUnit {
            // The indicator is switched on before the request and switched off only on success. On
            // failure, onConfirm is called instead.
            presentable.setLoadingVisible(true)
            createNewQuoteUseCase(displayOrderId, mileage).onSuccess {
                presentable.setLoadingVisible(false)
            }.onFailure { presentable.onConfirm() }
        }
    }

    private fun loadQuote() {
        // Each successful result from the quote flow goes to showQuote, and failed results cause
        // no update here.
        observe(getQuoteUseCase(displayOrderId)) { result ->
            result.onSuccess {
                presentable.showQuote(it)
            }
        }
    }
}
