/*
 * Drives the customer detail sheet. On construction it starts collecting the cart and seeds the
 * form with the cart's buyer. Text input is forwarded to the presentable. On save, it validates
 * the form and submits the buyer with the locale, then either navigates onward or flags an error.
 */
package com.galrebex.payment.ui.customerdetailsheet

import com.galrebex.payment.domain.usecase.GetCartUseCase
import com.galrebex.payment.domain.usecase.UpdateCartBuyerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CustomerDetailSheetOrchestratorImpl(
    private val navigation: CarSelectNavigation,
    private val presentable: ConsentNavigation.CustomerDetailSheetPresentable,
    coroutineScope: CoroutineScope,
    private val getCartUseCase: GetCartUseCase,
    private val updateCartBuyerUseCase: UpdateCartBuyerUseCase,
    private val locale: String,
) : BaseViewOrchestrator(
    navigation,
    showLoading = presentable::presentLoading,
    viewCoroutineScope = coroutineScope,
),
    CustomerDetailSheetOrchestrator {

    /**
     * Runs at construction, so the cart is collected as soon as the orchestrator exists.
     */
    init {
        loadCart()
    }

    override fun onFirstNameInput(input: String) {
        presentable.onFirstNameInput(input)
    }

    override fun onLastNameInput(input: String) {
        presentable.onLastNameInput(input)
    }

    override fun onAddressInput(input: String) {
        presentable.onAddressInput(input)
    }

    /**
     * Each cart emission overwrites the form fields with the cart's buyer. A null cart passes
     * null, which the mapper's setBuyer ignores.
     */
    private fun loadCart() = collectFlow(getCartUseCase()) { cartBuyer ->
        presentable.setBuyer(cartBuyer?.buyer())
    }

    /**
     * The error is cleared before validating so an earlier failure doesn't stay shown. An invalid
     * form returns before the use case is called.
     */
    override fun onSaveClick() = launch {
        presentable.setError(false)
        presentable.validate()

        if (!presentable.isValid()) return@launch

        val result = updateCartBuyerUseCase(presentable.toBuyer(), locale)

        if (result.isSuccess) {
            navigation.navigateNext()
        }

        if (result.isFailure) {
            presentable.setError(true)
        }
    }
}
