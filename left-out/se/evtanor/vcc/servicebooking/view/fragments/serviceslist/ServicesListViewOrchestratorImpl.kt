/*
 * Runs the service-list screen of a booking flow. On start it either loads the selected dealer's
 * services or, if the presenter already holds lists, brings their selection in line with the
 * stored primary selection; it also refreshes the WeldeLix text, the market flags and the
 * disclaimer button text. Fetched services are split into maintenance/repair items and other
 * items, given titles and prices, and handed to the presenter; each change of selection fetches
 * additional services for the whole current selection. The presenter holds all selection state,
 * which is read back through primaryServices(), otherServices(), selectedServices() and
 * additionalServices(), while navigation opens screens and analytics records events.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist

import androidx.compose.runtime.mutableStateOf

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import se.evtanor.vcc.servicebooking.domain.DealerServicesResp
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.CancelledRequestThrowable
import se.evtanor.vcc.servicebooking.domain.model.ConsentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.domain.model.JobWasCancelledThrowable
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetWeldeLixUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.ListUtils
import se.evtanor.vcc.servicebooking.view.withNavigationDelay
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.ClearSelectedPrimaryServicesUseCase
import logging.Logger

/**
 * navigation and analytics are kept as fields and also passed to BaseViewOrchestrator together
 * with the view coroutine scope.
 */
class ServicesListViewOrchestratorImpl(
    private val presentable: ServicesListContract.ServicesListPresenter,
    private val navigation: ServicesListNavigation,
    private val analytics: ServicesListAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getVehicleModelUseCase: VehicleModelUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val fetchPrimaryServicesUseCase: FetchPrimaryServicesUseCase,
    private val clearSelectedPrimaryServicesUseCase: ClearSelectedPrimaryServicesUseCase,
    private val fetchAdditionalServicesUseCase: FetchAdditionalServicesUseCase,
    private val getWeldeLixUseCase: GetWeldeLixUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
    private val disclaimerButtonTextUseCase: DisclaimerButtonTextUseCase
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), ServicesListOrchestrator {

    /**
     * updateFlags reads the primary list as it stands when it runs, so if the list is still empty
     * at that point the flag is presented as true whatever the market is.
     */
    override fun onStart() {
        updatePrimaryServicesList()
        presentSelectedDealer()
        updateMarketDependentState()
        updateFlags()
    }

    private fun updatePrimaryServicesList() {
        launchInViewScope {
            // If either list holds items, the screen keeps them and reconciles instead of fetching
            // again: it unselects stale items, refreshes additional services and recomputes the
            // button text.
            val isListNotEmpty = (presentable.primaryServices().value + presentable.otherServices().value)
                .isNotEmpty()
            // Nothing loaded yet: load the dealer's services
            if (!isListNotEmpty) {
                fetchPrimaryServices()
            } else {
                removeServicesNotSelectedPrimary()
                fetchAdditionalServicesIfSelected()
                updateSelectedTotal()
            }
        }
    }

    /**
     * Collects the selected items of both lists through ListUtils.selectedItems and turns them
     * into the disclaimer button text, so it must run after any change of selection to keep the
     * text current.
     */
    private fun updateSelectedTotal() {
        val fullList =
            ListUtils.selectedItems(
                presentable.primaryServices().value,
                presentable.otherServices().value
            )
        val buttonText: CharSequence = disclaimerButtonTextUseCase.buttonText(fullList)
        presentable.presentDisclaimerButtonText(buttonText)
    }

    /**
     * Unselects every item in either list whose service is not in the stored primary selection. It
     * can only shrink the selection and never selects anything; for example, with stored [A] and
     * items A and B shown, B is unselected.
     */
    private fun removeServicesNotSelectedPrimary() {
        presentable.primaryServices().value.filter {
            !selectedPrimaryServicesUseCase().value
                .contains(it.service)
        }
            .forEach(presentable::unselectPrimaryService)
        presentable.otherServices().value.filter {
            !selectedPrimaryServicesUseCase().value
                .contains(it.service)
        }
            .forEach(presentable::unselectOtherService)
    }

    /**
     * Null when no dealer is selected, and then both fetch methods do nothing.
     */
    private fun dealerId(): String? {
        return selectedDealerUseCase().value?.id
    }

    /**
     * The flag is true when the market is exactly "US" or the primary list is empty; with no
     * vehicle model the market is null, so only emptiness counts.
     */
    private fun updateFlags() {
        val isEmpty = presentable.primaryServices().value.isEmpty()
        val market = vehicleModel()?.market
        presentable.presentFlags(market == "US" || isEmpty)
    }

    /**
     * Presents the current value from getWeldeLixUseCase; presentUpdatedRepairMessage later
     * compares the presenter's copy with it.
     */
    private fun presentSelectedDealer() {
        presentable.presentWeldeLix(getWeldeLixUseCase())
    }

    /**
     * Skips the network call when nothing is selected, so an emptied selection leaves the last
     * additional services in place.
     */
    private fun fetchAdditionalServicesIfSelected() {
        if (presentable.selectedServices().isNotEmpty()) {
            fetchAdditionalServices(presentable.selectedServices())
        }
    }

    /**
     * The price string is parsed to Double, and null or non-numeric text such as "n/a" becomes
     * null; for example "129.5" becomes 129.5 before it reaches getPriceContentFrom.
     */
    private fun priceText(serviceModel: ServiceModel): String {
        val price = serviceModel.price?.toDoubleOrNull()
        return textResourcesPresenter.getPriceContentFrom(
            price,
            serviceModel.priceInfo,
            serviceModel.superScript
        )
    }

    /**
     * With no dealer, nothing runs. On success each model is copied with priceContent built from
     * its raw price and wrapped as an unselected item. On failure the error is only logged and
     * tracked, with no error state shown to the user.
     */
    private fun fetchAdditionalServices(selectedPrimaryServices: List<ServiceModel>) {
        launchWithProgress(presentable::presentOperationInProgress) {
            dealerId()
                ?.let { it ->
                    fetchAdditionalServicesUseCase.fetch(
                        it,
                        selectedPrimaryServices
                    )
                        .onSuccess { response: List<AdditionalServiceModel> ->
                            presentable.presentAdditionalServices(response.map { model ->
                                AdditionalServiceItem(
                                    additionalItemModel = model.copy(
                                        priceContent = textResourcesPresenter.getPriceContentFrom(
                                            model.price,
                                            model.priceInfo,
                                            model.superScript
                                        )
                                    ),
                                    selectedAdditionalItem = mutableStateOf(false)
                                )
                            })
                        }
                        .onFailure { e ->
                            Logger.d("ServicesListViewOrchestrator - fetchAdditionalServices", e.message)
                            analytics.trackAdditionalServicesError()
                        }
                }
        }
    }

    /**
     * Success presents both lists, then may select maintenance, then recomputes the button text;
     * this order lets the text include an item that was selected automatically.
     */
    private fun fetchPrimaryServices() {
        launchWithProgress(presentable::presentOperationInProgress) {
            val dealerId = dealerId() ?: return@launchWithProgress
            fetchPrimaryServicesUseCase(dealerId)
                .onSuccess { response: DealerServicesResp ->
                    val repairs = mapRepairItems(response.servicesList)
                    // Each service lands in exactly one list; for example, maintenance M, repair R
                    // and other W give repairs [M, R] and non_repairs [W].
                    val non_repairs = mapNonRepairItems(response.servicesList)

                    presentable.presentPrimaryServices(repairs)
                    presentable.presentOtherServices(non_repairs)

                    // Runs after presentPrimaryServices so the item it selects is already held by
                    // the presenter.
                    selectMaintenanceIfDue(repairs)
                    updateSelectedTotal()
                }
                .onFailure { e ->
                    when (e) {
                        is ConsentNotAcceptedThrowable -> dealWithConsentError(
                            ConsentNotAcceptedThrowable().message ?: ""
                        )
                        is CancelledRequestThrowable -> Logger.d(
                            "DSB",
                            "cancelledRequestThrowable"
                        )
                        is JobWasCancelledThrowable -> Logger.d("DSB", "jobWasCancelledThrowable")
                        else -> {
                            // Only errors other than consent and cancellation reach the error
                            // state; consent opens a dialog and the two cancellation types are
                            // only logged.
                            analytics.trackServicesError(e.message ?: "TYPE_UNKNOWN")
                            presentable.presentError(true)
                        }
                    }
                }
        }
    }

    /**
     * Every item starts unselected; any selection comes later from selectMaintenanceIfDue or user
     * clicks.
     */
    private fun mapRepairItems(receivedList: List<ServiceModel>): List<ServiceItem> {
        return receivedList
            .filter(::isMaintenanceOrRepair)
            .map { ServiceItem(withPrice(it), mutableStateOf(false)) }
    }

    private fun mapNonRepairItems(receivedList: List<ServiceModel>): List<ServiceItem> {
        return receivedList
            .filter { !isMaintenanceOrRepair(it) }
            .map { ServiceItem(withPrice(it), mutableStateOf(false)) }
    }

    private fun isMaintenanceOrRepair(serviceModel: ServiceModel) =
        serviceModel.isMaintenance() || serviceModel.isRepair()

    /**
     * Both the title and the price text are rebuilt on a copy, so the received ServiceModel stays
     * unchanged.
     */
    private fun withPrice(serviceModel: ServiceModel) =
        serviceModel.copy(title = primaryTitleFor(serviceModel), priceContentFrom = priceText(serviceModel))

    private fun primaryTitleFor(serviceModel: ServiceModel): String {
        val primaryServiceTitle = textResourcesPresenter.getPrimaryServiceTitle()
        // The match is case-sensitive and a null type counts as no match; for example, title "Oil"
        // with type "service" becomes "Oil" followed directly by the primary service title.
        return if (serviceModel.type?.contentEquals("service") == true)
            serviceModel.title.orEmpty() + primaryServiceTitle
        else serviceModel.title.orEmpty()
    }

    private fun selectMaintenanceIfDue(list: List<ServiceItem>) {
        // Applies only when maintenanceServiceDue is exactly true. Only the first maintenance item
        // is selected, and additional services are fetched for that item alone.
        if (vehicleModel()?.maintenanceServiceDue == true) {
            list.firstOrNull { it.service.isMaintenance() }?.let { maintenanceItem ->
                presentable.selectService(maintenanceItem)
                fetchAdditionalServices(listOf(maintenanceItem.service))
            }
        }
    }

    private fun updateMarketDependentState() {
        val market = vehicleModel()?.market
        // Market content is hidden only for market "DE"; a null market shows it.
        presentable.presentMarketContent(market != "DE")
    }

    private fun vehicleModel() = getVehicleModelUseCase().value

    private fun clearRepairSelection() {
        // Clears only the first repair item in the primary list.
        presentable.primaryServices().value.firstOrNull { it.service.isRepair() }
            ?.let(presentable::clearServiceSelection)
    }

    private fun navigateToAdditionalServices() {
        // The selection is saved before any screen opens. The callback tracks the continue event
        // and opens the selected services screen through withNavigationDelay.
        saveSelectedServicesUseCase(presentable.selectedServices())
        navigation.openAdditionalServices {
            analytics.trackContinueClicked()
            navigateToSelectedServices()
        }
    }

    private fun clearSelectionAndNavigate() {
        // Path with no additional services: save, track, then open the selected services screen
        // directly.
        saveSelectedServicesUseCase(presentable.selectedServices())
        analytics.trackContinueClicked()
        navigation.openSelectedServices()
    }

    private fun navigateToSelectedServices() {
        withNavigationDelay {
            navigation.openSelectedServices()
        }
    }

    // Repair note changed: drop the repair selection and show the new note
    private fun presentUpdatedRepairMessage() {
        if (presentable.weldeLix().value != getWeldeLixUseCase()) {
            clearRepairSelection()
            presentSelectedDealer()
        }
    }

    private fun onReparationServiceClicked() {
        analytics.trackServiceSelected()
        // presentUpdatedRepairMessage is passed as the callback, so on return a changed WeldeLix
        // value clears the repair selection.
        navigation.openWeldeLix(::presentUpdatedRepairMessage)
    }

    override fun onRetryClicked() {
        // Hides the error and runs the full primary fetch again, including automatic maintenance
        // selection.
        presentable.presentError(false)
        fetchPrimaryServices()
    }

    override fun onErrorDismissed() {
        presentable.presentError(false)
    }

    override fun onWeldeLixClicked() {
        onReparationServiceClicked()
    }

    override fun onPrimaryServiceSelected(item: ServiceItem) {
        presentable.selectService(item)
        analytics.trackServiceSelected()
        // Refetches additional services for the whole selection after the presenter has applied
        // the new one.
        fetchAdditionalServicesIfSelected()
    }

    override fun onRepairServiceSelected(item: ServiceItem) {
        // With a blank WeldeLix value the item is not selected and the WeldeLix screen opens
        // instead; additional services are refreshed in both cases.
        if (getWeldeLixUseCase().isNotBlank()) {
            presentable.selectService(item)
            presentSelectedDealer()
        } else {
            onReparationServiceClicked()
        }

        fetchAdditionalServicesIfSelected()
    }

    override fun onOtherServiceSelected(item: ServiceItem) {
        presentable.selectOtherService(item)
        analytics.trackOtherServiceSelected()
        fetchAdditionalServicesIfSelected()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onBackPressed(): Boolean {
        // The stored primary selection is cleared first, so if the presenter keeps its lists, the
        // next onStart unselects every item.
        clearSelectedPrimaryServicesUseCase()
        return super.onBackPressed()
    }

    override fun onContinueClicked() {
        // Continue is disabled and is not re-enabled here. The route depends on whether additional
        // services are currently presented.
        presentable.setContinueEnabled(false)
        if (presentable.additionalServices().value.isNotEmpty()) navigateToAdditionalServices()
        else clearSelectionAndNavigate()
    }

    private fun dealWithConsentError(message: String) {
        // The first lambda retries the primary fetch; the second does nothing.
        navigation.showConsentError(message, { fetchPrimaryServices() }) {}
    }

    override fun onDisclaimerClicked() {
        // The disclaimer receives ListUtils.selectedServices from both lists, not the additional
        // services.
        navigation.openDisclaimer(
            ListUtils.selectedServices(
                presentable.primaryServices().value,
                presentable.otherServices().value
            )
        )
    }

    override fun onInfoClicked() {
        analytics.trackInfoClicked()
    }

    companion object
}
