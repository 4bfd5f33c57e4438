/*
 * Turns selected-services screen events into calls on the presentable, analytics, navigation and
 * use cases. Selections stay in the presentable until SaveSelections writes them through the set
 * use cases and clears them, and onStart pushes the stored services and addons back into the view.
 * Submit and Retry fetch drop-off options in the given scope for the selected retailer. They
 * toggle the loading flag and then either proceed or show the error, which Dismiss and Retry hide
 * again.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.views.selectedservices.SelectedServicesContract.SelectedServicesPresentable
import dropoffusecases.FetchDropOffOptionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retailerusecases.GetSelectedRetailerUseCase
import serviceusecases.GetSelectedAddonsUseCase
import serviceusecases.GetSelectedServicesUseCase
import serviceusecases.SetSelectedAddonsUseCase
import serviceusecases.SetSelectedServicesUseCase

internal class SelectedServicesOrchestratorImpl(
    private val presentable: SelectedServicesPresentable,
    private val navigation: CarSelectNavigation,
    private val analytics: SelectedServicesAnalytics,
    private val scope: CoroutineScope,
    private val getSelectedRetailerUseCase: GetSelectedRetailerUseCase,
    private val getSelectedServicesUseCase: GetSelectedServicesUseCase,
    private val setSelectedServicesUseCase: SetSelectedServicesUseCase,
    private val getSelectedAddonsUseCase: GetSelectedAddonsUseCase,
    private val setSelectedAddonsUseCase: SetSelectedAddonsUseCase,
    private val fetchDropOffOptionsUseCase: FetchDropOffOptionsUseCase,
) : BaseViewOrchestrator(navigation, scope), SelectedServicesOrchestrator {

    /**
     * Each event maps to one branch. Only Reset, ServiceSelected, Confirm and Submit report to
     * analytics, plus failed fetches, and both Continue and Confirm move on with next().
     */
    override fun handleEvent(event: SelectedServicesEvent) {
        when (event) {
            SelectedServicesEvent.NavigateBack -> navigation.back()
            SelectedServicesEvent.NavigateClose -> navigation.close()
            SelectedServicesEvent.Reset -> {
                analytics.reset()
                presentable.clearSelection()
            }

            is SelectedServicesEvent.ServiceSelected -> {
                analytics.selectService()
                presentable.selectService(event.service)
            }

            is SelectedServicesEvent.AddonSelected -> {
                presentable.selectAddon(event.addon)
            }

            SelectedServicesEvent.SaveSelections -> {
                saveSelections()
            }

            SelectedServicesEvent.Continue -> navigation.next()

            SelectedServicesEvent.Confirm -> {
                analytics.confirm()
                navigation.next()
            }

            SelectedServicesEvent.Dismiss -> {
                presentable.setErrorVisible(false)
            }

            SelectedServicesEvent.Retry -> {
                presentable.setErrorVisible(false)
                fetchTransportOptions()
            }

            SelectedServicesEvent.Submit -> {
                analytics.submit()
                fetchTransportOptions()
            }
        }
    }

    /**
     * Builds the lists to store from the presentable's available items, checking each item's id
     * against the selected ids. Whether addons are stored depends on whether the selected service
     * id set is empty. The presentable's selection is cleared only after both use cases have run.
     */
    private fun saveSelections() {
        val selectedServices = presentable.getSelectedServiceIds()
        val selectedAddons = presentable.getSelectedAddonIds()

        val serviceList = presentable.getAvailableServices()
            .filter { it.service.id !in selectedServices }
            .map { it.service }
        setSelectedServicesUseCase.execute(serviceList)

        // Addons are only kept when no service id was selected.
        if (selectedServices.isEmpty()) {
            val addonList = presentable.getAvailableAddons()
                .filter { it.addon.id !in selectedAddons }
                .map { it.addon }
            setSelectedAddonsUseCase.execute(addonList)
        } else {
            setSelectedAddonsUseCase.execute(emptyList())
        }

        presentable.clearSelection()
    }

    fun fetchTransportOptions() {
        // Without a selected retailer id the fetch is skipped quietly: no loading flag and no
        // error.
        val retailerId = getSelectedRetailerUseCase().value?.retailerId ?: return

        presentable.setLoading(true)

        // Runs in the orchestrator's scope, and the result callbacks update the presentable and
        // navigation once the fetch returns. The loading flag is cleared on both outcomes.
        scope.launch {
            val selectedServices = getSelectedServicesUseCase().value
            val result = fetchDropOffOptionsUseCase.execute(retailerId, selectedServices)

            result.onSuccess {
                presentable.setLoading(false)
                navigation.proceed()
            }

            result.onFailure {
                // Falls back to TYPE_UNKNOWN when the failure has no message.
                analytics.reportError(it.message ?: "TYPE_UNKNOWN")
                presentable.setLoading(false)
                presentable.setErrorVisible(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen re-reads the stored services and addons.
        displayServices()
        displayAddons()
    }

    fun displayAddons() {
        presentable.showAddons(getSelectedAddonsUseCase())
    }

    fun displayServices() {
        presentable.showServices(getSelectedServicesUseCase())
    }
}
