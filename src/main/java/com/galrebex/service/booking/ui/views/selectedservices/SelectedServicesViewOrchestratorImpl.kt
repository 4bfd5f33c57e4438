/*
 * Drives the selected-services screen by reading the selected primary and additional services, the
 * dealer and the estimated-price flag from use cases. It pushes formatted results into the
 * Presentable and turns view actions into saves, analytics events and navigation. On start it
 * presents the services and the total price. Then, if a dealer is selected, it loads drop-off
 * options while a spinner is shown, and the outcome enables or disables the primary services.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServiceSelectionHandler
import booking.usecases.ServicesFlowProvider
import booking.usecases.ServicesHandler
import booking.usecases.SuspendCondition
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import Av.AdditionalServiceItem
import Av.ServiceItem
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider

class SelectedServicesViewOrchestratorImpl(
    private val presentable: SelectedServicesContract.Presentable,
    private val navigation: SelectedServicesNavigation,
    private val analytics: SelectedServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val selectedAdditionalServicesUseCase: ServicesFlowProvider,
    private val priceTextHelper: PriceFormatter,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val fetchDropoffOptionUseCase: DropOffOptionLoader,
    private val fetchedDropOffOptionsUseCase: DropOffOptionsFlowProvider,
    private val saveSelectedServicesUseCase: ServiceSelectionHandler,
    private val updateSelectedAdditionalServicesUseCase: ServicesHandler,
    private val showEstimatedPriceUseCase: SuspendCondition,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), SelectedServicesView {

    /**
     * Called from onStart. The suspend condition runs inside launchUnit, and its result decides
     * whether the estimated price is shown.
     */
    private fun presentShowEstimatedPrice() {
        launchUnit {
            val showEstimatedPrice = showEstimatedPriceUseCase()
            presentable.setEstimatedPriceVisible(showEstimatedPrice)
        }
    }

    /**
     * Writes the presentable's current list state back to the use cases. The derived primary
     * services are saved and shown first, then the additional services. After that it shows either
     * the total or the empty state and refreshes the price estimate. Both lists are read from the
     * StateFlow values at call time.
     */
    override fun showLoading() {
        val primaryServices = presentable.primaryServiceItems.value
        val hasSelectedPrimarySer = primaryServices.any { it.selected.value }
        val selectedPrimaryServiceItems = presentable.primaryServiceItems.value
            .filterNot { it.selected.value }
            .map { it.service }

        saveSelectedServicesUseCase.onServicesSelected(
            selectedPrimaryServiceItems
        )

        presentable.setSelectedServices(selectedPrimaryServiceItems)

        // If any primary item has its selected flag set, the additional list becomes empty. For
        // example, one flagged primary item means zero additional services are saved and shown.
        val selectedAdditionalServiceItems = if (hasSelectedPrimarySer) {
            // clear the additional services
            emptyList()
        } else {
            val selectedAdditionalService = presentable.additionalServiceItems.value
                .filterNot { it.selected.value }
                .map { it.service }
            selectedAdditionalService
        }

        updateSelectedAdditionalServicesUseCase.onServicesChanged(
            selectedAdditionalServiceItems.toMutableList(),
        )

        presentable.setSelectedAdditionalServices(selectedAdditionalServiceItems)

        // Show the empty state when no services are left, otherwise the total price
        if (selectedPrimaryServiceItems.isEmpty() && selectedAdditionalServiceItems.isEmpty()) {
            showNoServices()
        } else {
            presentTotalPrice()
        }

        presentable.refreshPriceEstimate()
    }

    /**
     * Logs the add-another-service event, then closes this screen through the navigation's
     * ScreenCloser.
     */
    override fun showError() {
        analytics.trackAddAnotherService()
        navigation.close()
    }

    override fun showContent() {
        analytics.trackNext()
        navigation.navigateToSelectTransport()
    }

    /**
     * Clears the drop-off loading flag, then retries the transport fetch for the current dealer.
     */
    override fun refreshPrices() {
        presentable.setDropOffOptionsLoading(false)
        shouldFetchTransportOptions()
    }

    /**
     * Loads drop-off options for the dealer and the current primary services, with presentSpinner
     * shown while it runs. On success the primary services are enabled. On failure it logs the
     * exception message as the cause, or "TYPE_UNKNOWN" when there is none, disables the primary
     * services and sets the drop-off loading flag to true.
     */
    fun fetchTransportOptions(dealerId: String) {
        whileLoading(presentable::presentSpinner) {
            fetchDropoffOptionUseCase
                .fetchDropOffOptions(
                    dealerId,
                    selectedPrimaryServicesUseCase().value,
                ).apply {
                    if (isSuccess) {
                        presentable.setPrimaryServicesEnabled(true)
                    }

                    exceptionOrNull()?.run {
                        analytics.trackUnableToFetchTransport(
                            this.message ?: "TYPE_UNKNOWN"
                        )
                        presentable.setPrimaryServicesEnabled(false)
                        presentable.setDropOffOptionsLoading(true)
                    }
                }
        }
    }

    fun showNoServices() {
        presentable.showNoSelectedServices()
        presentable.setPrimaryServicesEnabled(false)
    }

    override fun updatePriceEstimate() {
        analytics.trackEdit()
        presentable.refreshPriceEstimate()
    }

    override fun showDropOffOptions() {
        presentable.setDropOffOptionsLoading(false)
    }

    /**
     * Formats the total from the current values of both use-case flows, not from the presentable's
     * item lists.
     */
    fun presentTotalPrice() {
        presentable.setTotalPrice(
            priceTextHelper.formatTotalPrice(
                selectedPrimaryServicesUseCase().value,
                selectedAdditionalServicesUseCase().value
            )
        )
    }

    override fun dismiss() {
        navigation.navigateToCancelBooking()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    /**
     * Presents in this order: the estimated-price flag, primary services, additional services, the
     * total, then the drop-off fetch. The flag check and the fetch both run inside launchUnit.
     */
    override fun onStart() {
        super.onStart()

        presentShowEstimatedPrice()

        presentPrimaryServices()

        presentAdditionalServices()

        presentTotalPrice()

        shouldFetchTransportOptions()
    }

    /**
     * Each additional service reaches the presentable as a copy with its description and formatted
     * price replaced, so the use case's own items keep their fields.
     */
    fun presentAdditionalServices() {
        presentable.setSelectedAdditionalServices(
            selectedAdditionalServicesUseCase().value.map {
                // The line's label becomes the description and its value the formatted price.
                val pricePair = priceTextHelper.formatAdditionalServicePrice(it)
                it.copy(
                    description = pricePair.label,
                    formattedPrice = pricePair.value
                )
            }
        )
    }

    override fun setAdditionalServiceSelected(
        additionalServiceItem: AdditionalServiceItem,
        selected: Boolean,
    ) {
        presentable.updateAdditionalServiceSelected(
            additionalServiceItem = additionalServiceItem,
            selected = selected,
        )
    }

    fun presentPrimaryServices() {
        presentable.setSelectedServices(
            selectedPrimaryServicesUseCase().value
        )
    }

    /**
     * Forwards the change to the presentable. Only selecting, not deselecting, logs the
     * main-services event.
     */
    override fun setServiceSelected(
        serviceItem: ServiceItem,
        selected: Boolean,
    ) {
        presentable.updatePrimaryServiceSelected(serviceItem, selected)

        if (selected) {
            analytics.trackSelectMainServices()
        }
    }

    /**
     * Fetches only when a dealer is selected and its id is non-null. Otherwise nothing is fetched
     * and the enabled and loading flags keep their values.
     */
    fun shouldFetchTransportOptions() {
        launchUnit {
            selectedDealerUseCase().value?.id?.run {
                fetchTransportOptions(this)
            }
        }
    }
}
