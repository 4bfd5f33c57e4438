/*
 * Drives the dialog by turning user actions into navigation and, on start, pushing the selected
 * dealer and vehicle into the presenter. Each provider is read once through value rather than
 * collected, so this code never re-presents later changes. A null dealer or vehicle leaves the
 * presenter untouched.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.common.functional.PriceFlowSupplier
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope

internal class NonDsbDealerDialogViewOrchestratorImpl(
    private val presentable: NonDsbDealerDialogContract.NonDsbDealerDialogPresenter,
    private val navigation: NonDsbDealerDialogNavigation,
    private val analytics: NonDsbDealerDialogAnalytics,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val vehicleModelUseCase: PriceFlowSupplier,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    NonDsbDealerDialogView {

    override fun showDealerInfo() {
        val selectedDealer = selectedDealerUseCase.invoke().value
        // With no selected dealer, or a dealer without a phone number, this does nothing.
        selectedDealer?.phoneNumber?.let { navigation.dialPhone(it) }
    }

    override fun dismissDialog() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        presentDealer()
        presentVehicle()
    }

    private fun presentDealer() {
        launchUnit {
            val selectedDealer = selectedDealerUseCase.invoke().value
            selectedDealer?.let { presentable.setDealer(it) }
        }
    }

    /**
     * Unlike presentDealer, this runs directly rather than inside launchUnit.
     */
    fun presentVehicle() {
        vehicleModelUseCase.invoke().value?.let {
            presentable.setVehicle(it)
        }
    }
}
