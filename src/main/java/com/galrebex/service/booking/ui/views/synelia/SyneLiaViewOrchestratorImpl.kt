/*
 * Orchestrates the synelia screen by reading the currently selected dealer from
 * DealerFlowProvider. On start it pushes that dealer into the listener. On refresh it saves the
 * dealer as preferred through the snackbar view and then navigates to retailer details. Both
 * actions run inside launchUnit and do nothing while no dealer is selected.
 */
package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import dealer.DealerFlowProvider
import dealer.DealerSnackBarView
import kotlinx.coroutines.CoroutineScope

internal class SyneLiaViewOrchestratorImpl(
    private val presentable:
        RetailerDetailsContract.RetailerListener,
    private val navigation: SyneLiaNavigator,
    analytics: RetailerDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val updatePreferredDealerUseCase: DealerSnackBarView,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SyneLiaOrchestrator {

    /**
     * Reads the current value once per start; it does not collect later changes. The provider is
     * invoked twice, once for the null check and once for the value passed on.
     */
    fun observeSelectedDealer() = launchUnit {
        if (selectedDealerUseCase.invoke().value != null) {
            presentable.selectRetailer(selectedDealerUseCase.invoke().value!!)
        }
    }

    /**
     * A refresh is handled as a save of the current selection.
     */
    override fun refresh() = saveRetailer()

    override fun onStart() {
        super.onStart()
        // Calls super.onStart first, then pushes the dealer into the presentable.
        observeSelectedDealer()
    }

    /**
     * Shows the snackbar with showSnackBar = true before navigating. A null selection skips both
     * steps.
     */
    fun saveRetailer() = launchUnit {
        val selectedDealer = selectedDealerUseCase.invoke().value
        if (selectedDealer != null) {
            updatePreferredDealerUseCase.showDealerSnackBar(
                dealer = selectedDealer,
                showSnackBar = true,
            )
            navigation.navigateToRetailerDetails()
        }
    }
}
