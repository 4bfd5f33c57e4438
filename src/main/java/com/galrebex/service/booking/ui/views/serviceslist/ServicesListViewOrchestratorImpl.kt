/*
 * Drives a service-selection screen. On start it either loads the promoted and other service lists
 * for the selected dealer, or reconciles lists it already has, and then sets the header message,
 * price-info actions and continue button. Lists, selections and add-ons live in the presentable
 * contract, and the methods read them back through its value holders rather than keeping copies.
 * Add-ons are fetched for the current filters whenever the filters are non-empty and the market is
 * not US. A consent failure reruns the primary fetch once the user accepts, through one of two
 * navigation styles.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import app.callbacks.ActionSource
import app.common.functional.PriceFlowSupplier
import logging4.logError
import androidx.compose.runtime.mutableStateOf
import Av.AdditionalServiceItem
import Av.ServiceItem
import booking.model.ServiceModel
import booking.model.VehicleModel
import booking.usecases.ActionTextProvider
import booking.usecases.PreparedBookingProvider
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServiceSelectionHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.servicebooking.domain.errors.CancelledRequestThrowable
import com.galrebex.servicebooking.domain.errors.ConsentNotAcceptedThrowable
import com.galrebex.servicebooking.domain.errors.JobWasCancelledThrowable
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import servicebooking.data.RetailerInfoProvider
import servicebooking.data.RetailerServiceLoader

/**
 * viewCoroutineScope is passed only to the base class, and supportsComposeNavigation only picks
 * the consent flow in openConsentDocument.
 */
@Suppress("LongParameterList")
internal class ServicesListViewOrchestratorImpl(
    private val presentable: ServicesListContract.ServicesListActions,
    private val navigation: ServicesListNavigator,
    private val analytics: ServicesListAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getVehicleModelUseCase: PriceFlowSupplier,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val fetchGroupedPrimaryServicesUseCase: RetailerInfoProvider,
    private val clearSelectedPrimaryServicesUseCase: ActionSource,
    private val fetchAdditionalServicesUseCase: RetailerServiceLoader,
    private val getWeldeLixUseCase: ActionTextProvider,
    private val priceTextHelper: PriceFormatter,
    private val saveSelectedServicesUseCase: ServiceSelectionHandler,
    private val servicesTextHelper: PriceDisclaimerTextHelper,
    private val getPreparedBookingUseCase: PreparedBookingProvider,
    private val supportsComposeNavigation: Boolean,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ServicesListViewOrchestrator {

    @Suppress("LongMethod")
    override fun onStart() {
        super.onStart()
        // The list update runs inside launchUnit, so the three calls below can run before the
        // fetch finishes.
        updatePrimaryServicesList()
        updateWeldeLix()
        updatePriceInfoVisibility()
        // This reads the other-services list as it is now. On a first start that list is empty, so
        // the button is visible, and nothing in this class re-evaluates it after the fetch.
        updateContinueButtonState()
    }

    private fun updateContinueButtonState() {
        presentable.setVisible(isContinueVisible())
    }

    override fun onServiceToggled(item: ServiceItem) {
        presentable.addService(item)
        analytics.trackSelectMainServices()
        // This refetches add-ons only when the filters are non-empty and the market is not US.
        fetchAdditionalServicesIfNeeded()
    }

    override fun onWeldeLixClicked() {
        onReparationServiceClicked()
    }

    override fun onSelectedServicesClicked() {
        analytics.trackTapNext()
        // Add-ons are disabled before the filters are saved. An empty add-on list leads to
        // openSelectedServices; otherwise openAdditionalServices opens.
        presentable.setAddonsEnabled(false)
        if (presentable.getAddons().value.isEmpty()) {
            saveAndContinue()
        } else {
            saveAndClose()
        }
    }

    override fun onServiceSelected(item: ServiceItem) {
        toggleService(item)
    }

    override fun onAdditionalServicesClicked() {
        analytics.trackOpenOtherServices()
    }

    override fun onServiceDeselected(item: ServiceItem) {
        presentable.addService(item)
        analytics.trackSelectOtherServices()
        fetchAdditionalServicesIfNeeded()
    }

    override fun onRetryClicked() {
        navigation.navigateBack()
    }

    override fun onContinueClicked() {
        presentable.setRefreshing(false)
    }

    override fun onBackClicked() {
        presentable.setRefreshing(false)
        // The refreshing flag is cleared before the refetch, so a generic failure in
        // fetchPrimaryServices can set it again.
        fetchPrimaryServices()
    }

    override fun onBackPressed(): Boolean {
        // The selected primary services are cleared before the base class handles back, and the
        // base class's result is returned unchanged.
        clearSelectedPrimaryServicesUseCase.invoke()
        return super.onBackPressed()
    }

    private fun updatePrimaryServicesList() {
        launchUnit {
            // The dealer is fetched only when both lists are empty. Otherwise the existing lists
            // are reconciled against the selected primary services and the add-ons refreshed.
            if (presentable.getOtherServices().value.isEmpty() && presentable.getServices().value.isEmpty()) {
                fetchPrimaryServices()
            } else {
                removeDeselectedItems()
                fetchAdditionalServicesIfNeeded()
            }
        }
    }

    private fun autoSelectPrimaryService(mainServicesListItems: List<ServiceItem>) {
        // A null vehicle, or a false or null flag, skips auto-selection. Otherwise the first item
        // whose service reports isService is added, and add-ons are fetched for that one service
        // without the US check.
        if (getVehicleModel()?.maintenanceServiceDue == true) {
            mainServicesListItems.firstOrNull { it.service.isService() }?.let {
                presentable.addService(it)
                fetchAdditionalServices(listOf(it.service))
            }
        }
    }

    private fun fetchAdditionalServices(selectedPrimaryServices: List<ServiceModel>) {
        whileLoading(presentable::setInProgress) {
            // With no selected dealer, the block returns without fetching and leaves the screen
            // state as it is.
            val dealerId = getSelectedDealerId() ?: return@whileLoading

            fetchAdditionalServicesUseCase
                .fetchServicesForRetailer(dealerId, selectedPrimaryServices)
                .onSuccess { serviceList ->
                    presentable.setAddons(
                        serviceList.map {
                            // Each add-on gets its formatted price and starts unselected.
                            AdditionalServiceItem(
                                service = it.copy(
                                    formattedPrice = priceTextHelper.formatPrice(it.price, it.priceInfo),
                                ),
                                selected = mutableStateOf(
                                    false,
                                ),
                            )
                        },
                    )
                }
                .onFailure {
                    // On failure the current add-ons are left untouched; the error is only logged
                    // and tracked.
                    logError(
                        "ServicesListViewOrchestrator - fetchAdditionalServices",
                        it.message,
                    )
                    analytics.trackAddonsFetchError()
                }
        }
    }

    private fun toggleService(item: ServiceItem) {
        // A non-blank text adds the item and refreshes the header; a blank one opens the repair
        // flow instead. In both cases add-ons are then refetched if needed.
        if (getWeldeLixUseCase().isNotBlank()) {
            presentable.addService(item)
            updateWeldeLix()
        } else {
            onReparationServiceClicked()
        }
        fetchAdditionalServicesIfNeeded()
    }

    private fun updatePriceInfoVisibility() {
        // A null vehicle gives a null market, which is not DE, so the actions stay enabled.
        presentable.setActionsEnabled(getVehicleModel()?.market != MARKET_DE)
    }

    private fun updateWeldeLix() {
        presentable.showMessage(getWeldeLixUseCase())
    }

    private fun selectFirstSecondaryItem() {
        (presentable.getOtherServices().value.firstOrNull { it.service.isRepair() })
            ?.let { presentable.selectService(it) }
    }

    private fun loadPreparedBookingItems() {
        // A null prepared booking does nothing. Prepared services with no listed item of the same
        // type are dropped, service or repair items are added, and all others are deselected.
        getPreparedBookingUseCase()?.let { prepared ->
            val serviceItemsToSelect = prepared.primaryServices.mapNotNull(::findItemByService)
            for (item in serviceItemsToSelect) {
                if (item.service.isService() || item.service.isRepair()) {
                    presentable.addService(item)
                } else {
                    presentable.deselectService(item)
                }
            }
        }
    }

    private fun fetchPrimaryServices() {
        whileLoading(presentable::setInProgress) {
            val dealerId = getSelectedDealerId() ?: return@whileLoading
            fetchGroupedPrimaryServicesUseCase.invoke(
                retailerId = dealerId,
            )
                .onSuccess { serviceList ->
                    val serviceListItems = serviceList.promotedServices.toServiceItems()
                    val otherServiceListItems = serviceList.otherServices.toServiceItems()
                    // The lists must be set before the two calls below, because findItemByService
                    // looks up items through the presentable.
                    presentable.setServices(serviceListItems)
                    presentable.setOtherServices(otherServiceListItems)
                    presentSelectionFlags(serviceListItems, otherServiceListItems)
                    autoSelectPrimaryService(mainServicesListItems = serviceListItems)
                    loadPreparedBookingItems()
                }
                .onFailure { failure ->
                    when (failure) {
                        is ConsentNotAcceptedThrowable -> {
                            // The consent URI comes from a new ConsentNotAcceptedThrowable, not
                            // from the caught one; a null message becomes an empty string.
                            openConsentDocument(ConsentNotAcceptedThrowable().message.orEmpty())
                        }
                        is CancelledRequestThrowable -> {
                            // Cancellations are only logged, with no analytics and no refresh
                            // flag.
                            logError(TAG_DSB, "cancelledRequestThrowable")
                        }
                        is JobWasCancelledThrowable -> {
                            logError(TAG_DSB, "jobWasCancelledThrowable")
                        }
                        else -> {
                            // Any other failure is tracked, using TYPE_UNKNOWN when there is no
                            // message, and sets the refreshing flag.
                            analytics.trackFetchError(failure.message ?: "TYPE_UNKNOWN")
                            presentable.setRefreshing(true)
                        }
                    }
                }
        }
    }

    /**
     * Other services come first in the concatenation, so when a type appears in both lists the
     * other-service item is returned. Matching compares type only.
     */
    private fun findItemByService(service: ServiceModel): ServiceItem? =
        (presentable.getOtherServices().value + presentable.getServices().value)
            .firstOrNull { it.service.type == service.type }

    private fun saveAndContinue() {
        saveSelectedServicesUseCase.onServicesSelected(presentable.getFilters())
        navigation.openSelectedServices()
    }

    private fun saveAndClose() {
        saveSelectedServicesUseCase.onServicesSelected(presentable.getFilters())
        navigation.openAdditionalServices()
    }

    private fun onReparationServiceClicked() {
        analytics.trackSelectMainServices()
        navigation.openRepairService(::presentUpdatedRepairMessage)
    }

    private fun fetchAdditionalServicesIfNeeded() {
        // Example: filters [A] with market SE fetch for [A]; market US skips. A null vehicle is
        // treated as not US.
        if (presentable.getFilters().isNotEmpty() && getVehicleModel()?.market != MARKET_US) {
            fetchAdditionalServices(selectedPrimaryServices = presentable.getFilters())
        }
    }

    /**
     * Both getters read the current value of the supplied holder, so either can be null before
     * data arrives.
     */
    private fun getVehicleModel(): VehicleModel? = getVehicleModelUseCase.invoke().value

    private fun getSelectedDealerId() = selectedDealerUseCase.invoke().value?.id

    private fun openConsentDocument(consentDocumentUri: String) {
        if (supportsComposeNavigation) {
            // The Compose flow refetches only when hasAccepted is true. In the other flow,
            // declining does nothing.
            navigation.openConsent(consentDocumentUri) { hasAccepted ->
                if (hasAccepted) fetchPrimaryServices()
            }
        } else {
            navigation.showConsent(
                consentDocumentUri,
                onApproveConsent = { fetchPrimaryServices() },
                onDeclineConsent = {},
            )
        }
    }

    // Drops listed items whose service is no longer among the selected primary services.
    private fun removeDeselectedItems() {
        // Items of both lists are cleared: the main list's here, the other services' below.
        presentable.getOtherServices().value
            .filter { it.service !in selectedPrimaryServicesUseCase.invoke().value }
            .forEach {
                // Other-service items stay in their list and are only deselected.
                presentable.deselectService(it)
            }
        presentable.getServices().value
            .filter { it.service !in selectedPrimaryServicesUseCase.invoke().value }
            .forEach {
                // Main-list items are removed from the list entirely.
                presentable.removeService(it)
            }
    }

    private fun List<ServiceModel>.toServiceItems(): List<ServiceItem> {
        // Every item starts unselected; selection is applied afterwards by
        // autoSelectPrimaryService and loadPreparedBookingItems.
        return map { model ->
            ServiceItem(service = model.withComputedTitle(), selected = mutableStateOf(false))
        }
    }

    private fun ServiceModel.withComputedTitle(): ServiceModel {
        return copy(
            formattedTitle = buildServiceTitle(this),
            formattedPrice = formatPrice(this),
        )
    }

    private fun buildServiceTitle(model: ServiceModel): String {
        val discl = servicesTextHelper.getDisclaimerSuffix()
        // Only a type equal to service, compared case-sensitively, gets the disclaimer suffix. For
        // example, repair titled Brakes stays Brakes, while a null title becomes an empty string
        // in both branches.
        return if (model.type.equals(SERVICE_TYPE_SERVICE).not()) {
            model.title ?: ""
        } else {
            model.title.orEmpty() + discl
        }
    }

    private fun formatPrice(model: ServiceModel): String {
        val price = (model.price)?.toDoubleOrNull()
        return priceTextHelper.formatPrice(price, model.priceInfo)
    }

    private fun presentUpdatedRepairMessage() {
        // If the header already shows this text, nothing changes. Otherwise the first other
        // service that reports isRepair is selected and the header is refreshed.
        if (presentable.getHeaderText().value == getWeldeLixUseCase()) return
        selectFirstSecondaryItem()
        updateWeldeLix()
    }

    private fun presentSelectionFlags(
        serviceListItems: List<ServiceItem>,
        otherServiceListItems: List<ServiceItem>,
    ) {
        // The flags describe every listed item, not chosen ones, because all items start
        // unselected. For example, promoted [service, repair] with no other services tracks
        // maintenance true, repair true, others false.
        if (presentable.isFetchFailed().value) return
        val hasSelectedService = serviceListItems.any { it.service.isService() }
        val hasSelectedRepair = serviceListItems.any { it.service.isRepair() }
        val hasSelectedOtherServices = otherServiceListItems.isNotEmpty()
        analytics.trackSelectedCategories(
            maintenance = hasSelectedService,
            repair = hasSelectedRepair,
            others = hasSelectedOtherServices,
        )
        presentable.setLoading(true)
    }

    private fun isContinueVisible(): Boolean {
        val isEmpty = presentable.getOtherServices().value.isEmpty()
        // The button is visible for the US market, or when there are no other services.
        return getVehicleModel()?.market == MARKET_US || isEmpty
    }

    companion object {
        /**
         * These constants are compared exactly against the market and type strings.
         */
        private const val TAG_DSB = "DSB"
        private const val MARKET_US = "US"
        private const val MARKET_DE = "DE"
        private const val SERVICE_TYPE_SERVICE = "service"
    }
}
