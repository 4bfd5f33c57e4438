/*
 * Drives a service-selection screen, reacting to events from the view, keeping the list and
 * selection state in the presentable and moving between screens through navigation. On start it
 * either fetches the grouped primary services for the selected retailer or, if the lists already
 * hold items, passes every item whose service is missing from the stored selection to a toggle. It
 * then refreshes the note text, the country-dependent content and the empty state. Fetched
 * services become unselected ServiceItems, load analytics is sent once, and prerequisite and
 * prepared-booking services are preselected. Proceeding saves the selection, then either skips the
 * additional-services step or fetches add-ons before navigating.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import booking.GetPreparedBookingUseCase
import booking.GetRepairNoteUseCase
import booking.GetSelectedServicesUseCase
import booking.SetSelectedServicesUseCase
import selection.ClearSelectedPrimaryServicesUseCase
import retailers.GetSelectedRetailerUseCase
import services.FetchAdditionalServicesUseCase
import services.FetchGroupedPrimaryServicesUseCase
import vehicles.VehicleModelUseCase
import logging.Logger
import logs.warn
import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceHelper
import com.galrebex.servicebooking.domain.errors.CancelledRequestThrowable
import com.galrebex.servicebooking.domain.errors.ConsentNotAcceptedThrowable
import com.galrebex.servicebooking.domain.errors.JobWasCancelledThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import items.ServiceItem
import models.Service
import models.ServicePlanHelper
import models.VehicleModel

/**
 * exitFlowOnBack decides whether cancelling closes the whole flow or only goes back one screen,
 * and isServicePlanEnabled gates the service plan badge set in mapToServiceItems.
 */
internal class ServiceListViewOrchestratorImpl(
    private val presentable: ServiceListPresentable,
    private val navigation: ServiceListNavigation,
    private val analytics: ServiceListAnalytics,
    private val scope: CoroutineScope,
    private val getVehicleModelUseCase: VehicleModelUseCase,
    private val getSelectedRetailerUseCase: GetSelectedRetailerUseCase,
    private val getSelectedServicesUseCase: GetSelectedServicesUseCase,
    private val fetchGroupedPrimaryServicesUseCase: FetchGroupedPrimaryServicesUseCase,
    private val clearSelectedPrimaryServicesUseCase: ClearSelectedPrimaryServicesUseCase,
    private val fetchAdditionalServicesUseCase: FetchAdditionalServicesUseCase,
    private val getWeldeLixUseCase: GetRepairNoteUseCase,
    private val priceHelper: PriceHelper,
    private val setSelectedServicesUseCase: SetSelectedServicesUseCase,
    private val getPreparedBookingUseCase: GetPreparedBookingUseCase,
    private val exitFlowOnBack: Boolean,
    private val isServicePlanEnabled: Boolean,
) : BaseViewOrchestrator(navigation, scope), ServiceListViewOrchestrator {

    override fun onCancelClicked() {
        // The stored primary selection is cleared before leaving, whichever of the two navigation
        // calls follows.
        clearSelectedPrimaryServicesUseCase()
        if (exitFlowOnBack) navigation.close() else navigation.navigateBack()
    }

    override fun onNextClicked() {
        analytics.trackNextClicked()

        // With nothing selected, the click only records analytics and stays on the screen.
        if (presentable.getSelectedServices().isNotEmpty()) {
            presentable.showSelectionError(false)
            // The selection is saved before branching, so the US path and the add-ons path both
            // continue with it stored.
            setSelectedServicesUseCase.save(presentable.getSelectedServices())

            // US vehicles skip the add-ons step with no fetch; a null vehicle model compares
            // unequal to "US" and takes the fetch path.
            if (getVehicleModel()?.countryCode == "US") {
                navigation.skipAdditionalServices()
                return
            }

            // With no selected retailer the selection is still saved, but no navigation happens.
            getSelectedRetailerId()?.let { retailerId ->
                presentable.setLoading(isLoading = true)

                // Both outcomes clear the loading flag before navigating; a failed add-ons fetch
                // is logged and tracked but still lets the user continue by skipping that step.
                scope.launch {
                    fetchAdditionalServicesUseCase.fetch(retailerId, presentable.getSelectedServices())
                        .onSuccess {
                            presentable.setLoading(isLoading = false)
                            navigation.openAdditionalServices()
                        }
                        .onFailure {
                            presentable.setLoading(isLoading = false)

                            Logger.warn("Failed to fetch addons")
                            analytics.trackAdditionalServicesFailed()

                            navigation.skipAdditionalServices()
                        }
                }
            }

        }
    }

    override fun onServiceSelected(item: ServiceItem) {
        selectService(item)
    }

    override fun onServiceAdded(item: ServiceItem) {
        presentable.addService(item)
        analytics.trackServiceAdded()
    }

    override fun onServiceRemoved(item: ServiceItem) {
        presentable.toggleRequiredService(item)
        analytics.trackServiceSelected()
    }

    /**
     * The error view is hidden before refetching, and a repeated failure shows it again through
     * the else branch in fetchPrimaryServices.
     */
    override fun onErrorRetry() {
        presentable.showError(false)
        fetchPrimaryServices()
    }

    override fun onStart() {
        super.onStart()

        updatePrimaryServicesList()
        updateWeldeLix()
        updateCountryRestrictions()
        updateEmptyState()
    }

    /**
     * The empty state shows for any US vehicle regardless of the list, or for other vehicles only
     * when the main list is empty; e.g. an "SE" vehicle with three main services shows the list.
     */
    private fun updateEmptyState() {
        val isMainListEmpty = presentable.getMainServices().isEmpty()
        val isUSVehicle = getVehicleModel()?.countryCode == "US"
        presentable.showEmptyState(isUSVehicle || isMainListEmpty)
    }

    override fun onScreenShown() {
        analytics.trackScreenShown()
    }

    override fun hideLoading() {
        presentable.showError(false)
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    private fun updateCountryRestrictions() {
        // Country content is hidden only for "DE"; a missing vehicle model counts as not "DE" and
        // keeps it visible.
        presentable.setCountryContentVisible(getVehicleModel()?.countryCode != "DE")
    }

    private fun selectService(item: ServiceItem) {
        analytics.trackServiceSelected()

        val selectedServices = presentable.getSelectedServices()

        // A tap toggles directly when nothing is selected or some selected service shares the
        // tapped item's category; e.g. with a category A service selected, tapping another A item
        // toggles it, while tapping a B item opens the replace dialog.
        if (selectedServices.isEmpty() || selectedServices.any { it.category == item.service.category }) {
            presentable.toggleService(item)
        } else {
            // Ask before replacing a selection from another category
            navigation.showReplaceServicesDialog {
                // After confirmation, a blank note uses the plain toggle and a non-blank one uses
                // the variant that takes the note into account; the shown note is then refreshed
                // from the use case.
                if (getWeldeLixUseCase().isBlank()) {
                    presentable.toggleService(item)
                } else {
                    presentable.toggleServiceWithWeldeLix(item)
                }
                updateWeldeLix()
            }
        }
    }

    private fun updatePrimaryServicesList() {
        launchCoroutine {
            val allListServiceItems = presentable.getMainServices() + presentable.getSecondaryServices()

            // Both lists empty means nothing has been loaded for this presentable, so the services
            // are fetched; otherwise the existing items are kept and only reconciled with the
            // stored selection.
            if (allListServiceItems.isEmpty()) {
                fetchPrimaryServices()
            } else {
                removeUnavailableServices()
            }
        }
    }

    private fun fetchPrimaryServices() {
        launchCoroutine {
            // Without a selected retailer the fetch is abandoned silently, leaving the lists and
            // the error state unchanged.
            val retailerId = getSelectedRetailerId() ?: return@launchCoroutine

            val result = fetchGroupedPrimaryServicesUseCase(retailerId = retailerId)

            // On success both lists are replaced and load analytics is sent, then prerequisite
            // preselection runs before prepared-booking services, both applied to the freshly
            // built unselected items.
            if (result.isSuccess) {
                val groupedServices = result.getOrThrow()
                val mainServicesListItems: List<ServiceItem> =
                    mapToServiceItems(groupedServices.mainServices)
                val optionalsServicesListItems: List<ServiceItem> =
                    mapToServiceItems(groupedServices.optionalServices)

                presentable.setMainServices(mainServicesListItems)
                presentable.setSecondaryServices(optionalsServicesListItems)

                updateValidationState(
                    mainServicesListItems = mainServicesListItems,
                    secondaryServicesListItems = optionalsServicesListItems,
                )

                selectFirstAvailableService(mainServicesListItems)
                selectPreparedServices()
            }

            // A missing consent opens the consent document and refetches only if accepted, the two
            // cancellation kinds are only logged, and any other error is tracked, logged and shows
            // the error view.
            result.exceptionOrNull()?.let {
                when (it) {
                    is ConsentNotAcceptedThrowable -> {
                        openConsentDocument(ConsentNotAcceptedThrowable().message ?: "")
                    }
                    is CancelledRequestThrowable -> {
                        Logger.info("fetchGroupedPrimaryServicesUseCase stream cancelled", Categories.Product.serviceBooking)
                    }
                    is JobWasCancelledThrowable -> {
                        Logger.info("fetchGroupedPrimaryServicesUseCase job cancelled", Categories.Product.serviceBooking)
                    }
                    else -> {
                        analytics.trackServicesFailed(it.message ?: "TYPE_UNKNOWN")
                        Logger.error("Exception occurred while fetching primary grouped services", it, Categories.Product.serviceBooking)
                        presentable.showError(true)
                    }
                }
            }
        }
    }

    private fun removeUnavailableServices() {
        // Each item whose service is absent from the stored selection is passed to a toggle, main
        // items through toggleService and secondary items through toggleSecondaryService.
        presentable.getMainServices()
            .filter { !getSelectedServicesUseCase().value.contains(it.service) }
            .forEach { presentable.toggleService(it) }

        presentable.getSecondaryServices()
            .filter { !getSelectedServicesUseCase().value.contains(it.service) }
            .forEach { presentable.toggleSecondaryService(it) }
    }

    private fun getSelectedRetailerId() =
        getSelectedRetailerUseCase().value?.id

    private fun getVehicleModel(): VehicleModel? =
        getVehicleModelUseCase().value

    private fun selectFirstAvailableService(mainServicesListItems: List<ServiceItem>) {
        // Only a vehicle model with preselectsPrerequisite gets the first prerequisite in
        // main-list order marked as required; no model or no prerequisite leaves the selection
        // untouched.
        getVehicleModel()?.let { vehicleModel ->
            if (vehicleModel.preselectsPrerequisite) {
                mainServicesListItems.firstOrNull { it.service.isPrerequisite }?.let {
                    presentable.toggleRequiredService(it)
                }
            }
        }
    }

    private fun openConsentDocument(consentDocumentUri: String) {
        // A declined consent triggers no refetch, so the lists stay as they were and no error view
        // is shown.
        navigation.openConsentDocument(consentDocumentUri) { accepted ->
            if (accepted) fetchPrimaryServices()
        }
    }

    private fun findServiceItem(service: Service): ServiceItem? {
        // Matching uses only the service id, and main items come before secondary ones, so the
        // first item with that id wins.
        return (presentable.getMainServices() + presentable.getSecondaryServices())
            .firstOrNull { it.service.id == service.id }
    }

    private fun updateWeldeLix() {
        presentable.setWeldeLix(getWeldeLixUseCase())
    }

    private fun selectPreparedServices() {
        // Prepared services with no matching item in either list are dropped; plain ones are
        // added, prerequisite or conditional ones go through toggleRequiredService, and no
        // prepared booking means nothing happens.
        getPreparedBookingUseCase()?.services
            ?.mapNotNull { service -> findServiceItem(service) }
            ?.map {
                if (!it.service.isPrerequisite && !it.service.isConditional) {
                    presentable.addService(it)
                } else {
                    presentable.toggleRequiredService(it)
                }
            }
    }

    private fun mapToServiceItems(services: List<Service>): List<ServiceItem> {
        // Every item starts unselected, its price comes from priceHelper, and the badge needs both
        // the feature flag and ServicePlanHelper recognising the service.
        return services.map {
            ServiceItem(
                service = it,
                isSelected = false,
                basePrice = priceHelper.getPrice(it),
                showServicePlanBadge = isServicePlanEnabled && ServicePlanHelper.isServicePlanService(it),
            )
        }
    }

    private fun updateValidationState(
        mainServicesListItems: List<ServiceItem>,
        secondaryServicesListItems: List<ServiceItem>,
    ) {
        // The tracked flag lives in the presentable, so later fetches from retry or consent
        // acceptance report nothing; e.g. a main list [prerequisite, plain] with an empty
        // secondary list reports true, false, false.
        if (!presentable.isValidationTracked()) {
            val hasPrerequisites: Boolean =
                mainServicesListItems.any { it.service.isPrerequisite }
            val hasConditionals =
                mainServicesListItems.any { it.service.isConditional }
            val hasSuggestedServices =
                secondaryServicesListItems.isNotEmpty()

            analytics.trackServicesLoaded(
                hasPrerequisites,
                hasConditionals,
                hasSuggestedServices,
            )

            presentable.setValidationTracked(true)
        }
    }
}
