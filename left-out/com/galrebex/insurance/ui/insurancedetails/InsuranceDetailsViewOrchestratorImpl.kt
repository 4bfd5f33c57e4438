/*
 * Drives the insurance details screen for one order id. On start and on refresh it asks for that
 * order's quote to be loaded, passes the quote's premium and deductible to the presentable, and
 * shows the signed-in user's name. A failed load puts an error on the presentable, and a later
 * successful quote result clears it. Link taps and the order action are handed straight to
 * navigation.
 */
package com.galrebex.insurance.ui.insurancedetails

import com.galrebex.insurance.domain.usecase.GetQuoteUseCase
import com.galrebex.insurance.domain.usecase.LoadQuoteUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope

class InsuranceDetailsViewOrchestratorImpl(
    analytics: InsuranceDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val presentable: InsuranceDetailsPresentable,
    private val navigation: InsuranceDetailsNavigation,
    private val loadQuoteUseCase: LoadQuoteUseCase,
    private val getQuoteUseCase: GetQuoteUseCase,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val displayOrderId: String,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    presentable::presentLoading,
), InsuranceDetailsViewOrchestrator {

    /**
     * Runs the same three steps as onStart, but without the base class start handling.
     */
    override fun refresh() {
        loadQuote()
        presentQuote()
        presentAuthorizedUser()
    }

    override fun onStart() {
        super.onStart()
        loadQuote()
        presentQuote()
        presentAuthorizedUser()
    }

    /**
     * Only success is handled, so a failure leaves the shown name unchanged; a null user still
     * reaches the presentable as a null name.
     */
    private fun presentAuthorizedUser() {
        getAuthorizedUserUseCase().onSuccess {
            presentable.setAuthorizedUser(it?.name)
        }
    }

    private fun presentQuote() {
        getQuoteUseCase(displayOrderId).then { result ->
            result.onSuccess { quote ->
                presentable.setError(null)
                // The error is cleared before the values are set, so a good quote hides an error
                // that an earlier failed load left on screen.
                presentable.setPremium(quote.premium)
                presentable.setDeductible(quote.deductible)
            }
        }
    }

    override fun openUrl(url: String) {
        navigation.navigateToUrl(url)
    }

    override fun openOrder() = navigation.navigateToOrder(displayOrderId)

    private fun loadQuote() {
        async {
            // Only failure is handled here; a loaded quote reaches the screen through
            // presentQuote, not through this call.
            loadQuoteUseCase(displayOrderId, null).onFailure {
                presentable.setError(it)
            }
        }
    }
}
