/*
 * Drives the additional-services screen. On start it launches two jobs: one forwards the market
 * from the price flow, and one loads the service list once, marking each service that is already
 * chosen. Taps toggle selection through the presentable. The three exit actions write a list to
 * ServicesHandler before navigating: an empty list for skip and close, or the current selection
 * for add. Each user action is also reported to analytics.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import Av.AdditionalServiceItem
import androidx.compose.runtime.mutableStateOf
import app.common.functional.PriceFlowSupplier
import booking.usecases.ServicesFlowProvider
import booking.usecases.ServicesHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import servicebooking.data.ServiceListFlowProvider

class AdditionalServicesViewOrchestratorImp(
    private val presentable: AdditionalServicesContract.AdditionalServicesPresentable,
    private val navigation: AdditionalServicesNavigation,
    private val analytics: AdditionalServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchedAdditionalServicesUseCase: ServiceListFlowProvider,
    private val updateSelectedAdditionalServicesUseCase: ServicesHandler,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val selectedAdditionalServicesUseCase: ServicesFlowProvider,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AdditionalServicesViewOrchestrator {

    /**
     * Skip path: clears any stored selection, records a skip tap, and then opens selected
     * services.
     */
    override fun showAdditionalServices() {
        updateSelectedAdditionalServicesUseCase.onServicesChanged(emptyList())
        analytics.trackSkipTap()
        navigation.navigateToSelectedServices()
    }

    /**
     * Clears the stored selection before closing the screen, so nothing picked here is kept.
     */
    override fun showLoading() {
        updateSelectedAdditionalServicesUseCase.onServicesChanged(emptyList())
        navigation.close()
    }

    /**
     * Stores the services currently toggled on, records the add tap, and only then opens selected
     * services, so that screen can see the stored list.
     */
    override fun hideLoading() {
        updateSelectedAdditionalServicesUseCase.onServicesChanged(presentable.selectedServices)
        analytics.trackAddServiceTap()
        navigation.navigateToSelectedServices()
    }

    /**
     * The analytics event is sent before the toggle and does not depend on whether the tap selects
     * or deselects.
     */
    override fun onServiceClicked(position: Int) {
        analytics.trackServiceCardSelected()
        presentable.toggleService(position)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackResume()
    }

    override fun onStart() {
        super.onStart()
        presentTitle()
        presentAdditionalServicesList()
    }

    private fun presentTitle() {
        launchUnit {
            vehicleModelUseCase().collect {
                // A null vehicle or market is ignored and the last value stays; the StateFlow emits no
                // repeated equal values.
                it?.market?.let(presentable::setMarket)
            }
        }
    }

    private fun presentAdditionalServicesList() {
        launchUnit {
            // Only the first emitted list is used, so later updates from the provider are not
            // reflected on this screen.
            val services = fetchedAdditionalServicesUseCase().first()

            // An item starts selected when its id matches an entry in the provider's current
            // value. For example, if ids 2 and 5 were chosen earlier, those two cards open already
            // ticked.
            services
                .map { item ->
                    AdditionalServiceItem(
                        service = item,
                        selected = mutableStateOf(
                            selectedAdditionalServicesUseCase().value.firstOrNull { it.id == item.id } != null
                        ),
                    )
                }
                .selectMandatoryServices()
                .also(presentable::setServices)
        }
    }

    // region AdditionalServices helpers
    // When nothing is selected yet, roadside assistance services are preselected.
    private fun List<AdditionalServiceItem>.selectMandatoryServices(): List<AdditionalServiceItem> {
        // Any earlier choice, even a single one, wins, and nothing is added.
        if (any { it.selected.value }) {
            return this
        }
        // onEach returns the same list after setting the flags. With three services, none chosen
        // and one roadside assistance, only that one starts selected. With no roadside assistance
        // service, all stay unselected.
        return onEach { serviceItem ->
            if (serviceItem.service.isRoadsideAssistance()) {
                serviceItem.selected.value = true
            }
        }
    }
    // endregion
}
