/*
 * Drives the invoice preference item for one vehicle: on start it fetches the selected invoice
 * option for the assisted vin and hands the result or the error to the presenter. The vin is
 * supplied at creation through assisted injection, while the other dependencies come from the
 * graph. Clicks on the item navigate to invoice setup for the same vin.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

internal class InvoiceItemOrchestratorImpl @AssistedInject constructor(
    @Assisted("vin") private val vin: Vin,
    private val presentable: InvoiceItemContract.InvoiceItemPresenter,
    private val navigation: InvoiceNavigatorImpl,
    private val analytics: InvoiceItemAnalytics,
    private val getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), InvoiceItemOrchestrator {

    override fun onChangeInvoicePreferenceClick() {
        navigation.navigateToInvoiceSetup(vin)
    }

    override fun loadInvoiceOptions() {
        // launchUnit comes from BaseViewOrchestrator, which holds the view coroutine scope. The
        // result goes either to onOptionSelected on success or to onError on failure, not both.
        launchUnit {
            getInvoiceOptionSelectedUseCase.invoke(
                vin = vin
            ).onSuccess { selectedOption ->
                presentable.onOptionSelected(
                    option = selectedOption
                )
            }.onFailure { error ->
                presentable.onError(error)
            }
        }
    }

    override fun onStart() {
        // The base start logic runs before the load, and every call to onStart triggers a fresh
        // fetch.
        super.onStart()
        loadInvoiceOptions()
    }
}
