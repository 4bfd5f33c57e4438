/*
 * Drives the selected-services screen by reacting to view lifecycle and user events, then pushing
 * results into the presentable, navigation and analytics collaborators. On start it shows the
 * primary and additional services from the selection use cases, their total price and a disclaimer
 * button text, then requests drop-off options for the selected dealer. Leaving edit mode writes
 * the kept items back through the save and update use cases and refreshes totals. Transport option
 * loading is retried on hide, and its result controls whether continuing is enabled and whether an
 * error is shown.
 */
package se.evtanor.vcc.servicebooking.view.fragments.selectedservices

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UpdateSelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.utils.ListUtils
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

/**
 * An implementation of SelectedServicesViewOrchestrator
 */
internal class SelectedServicesViewOrchestratorImpl(
    private val presentable: SelectedServicesContract.Presentable,
    private val navigation: SelectedServicesNavigation,
    private val analytics: SelectedServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    private val pricePresenter: PricePresenter,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
    private val fetchedDropOffOptionsUseCase: FetchedDropOffOptionsUseCase,
    private val saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
    private val updateSelectedAdditionalServicesUseCase: UpdateSelectedAdditionalServicesUseCase,
    private val supportsDisplayPriceDisclaimer: suspend () -> Boolean,
    private val disclaimerButtonTextUseCase: DisclaimerButtonTextUseCase,
) : SelectedServicesViewOrchestrator,
    BaseViewOrchestrator(navigation, analytics, viewCoroutineScope) {

    /**
     * Each primary action flips edit mode, so the same call both enters and leaves it.
     */
    override fun onPrimaryAction() {
        analytics.trackPrimaryAction()
        presentable.toggleEditMode()
    }

    override fun onNextClicked() {
        // Computed before filtering: if any primary item has its flag set, the additional list
        // below is replaced by an empty list.
        val isAnyServiceSelected = presentable.serviceItems().value.any { it.selected.value }
        // Keeps only items whose selected flag is false. For example, items A (false) and B (true)
        // yield [A], which is saved and shown again.
        val selectedServices = presentable.serviceItems().value
            .filter { !it.selected.value }
            .map { it.service }.also {
                saveSelectedServicesUseCase.save(it)
                presentable.presentPrimaryServices(it)
            }
        val selectedAdditionalServices = if (isAnyServiceSelected) listOf() else {
            presentable.additionalServiceItems().value
                .filter { !it.selected.value }
                .map { it.service }
        }.also {
            updateSelectedAdditionalServicesUseCase.update(it)
            presentable.presentAdditionalServices(it)
        }
        // Totals are recomputed from the use cases, not from these local lists, after the save and
        // update calls above. If both lists end up empty, the total is cleared and continuing is
        // disabled instead.
        if (selectedServices.isEmpty() && selectedAdditionalServices.isEmpty()) {
            clearTotals()
        } else {
            presentTotalPrice()
        }
        presentable.toggleEditMode()
        presentDisclaimerForFrance()
    }

    override fun onDropOffOptionsChecked() {
        analytics.trackDropOffOptionsChecked()
        // One fetched option with a loaner pick-up request is enough to route to pick-up details.
        // An empty list goes to transport options.
        if (fetchedDropOffOptionsUseCase.invoke().value.any { it.isPickUpWithLoanerRequested }) {
            navigation.navigateToPickUpDetails()
        } else {
            navigation.navigateToTransportOptions()
        }
    }

    override fun onDismiss() {
        presentable.presentError(false)
    }

    /**
     * Hiding the error also re-runs the dealer-based fetch, which acts as a retry after a failed
     * load.
     */
    override fun onHide() {
        presentable.presentError(false)
        shouldFetchTransportOptions()
    }

    override fun onNavigateBack() {
        analytics.trackNavigateBack()
        navigation.navigateBack()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    /**
     * Order follows presentation: services first, then their total, then the disclaimer text, then
     * the asynchronous transport fetch.
     */
    override fun onStart() {
        super.onStart()
        presentPrimaryServices()
        presentAdditionalServices()
        presentTotalPrice()
        presentDisclaimerForFrance()
        shouldFetchTransportOptions()
    }

    override fun onServiceSelectionChanged(serviceItem: ServiceItem, selected: Boolean) {
        presentable.setServiceSelected(serviceItem, selected)
    }

    override fun onAdditionalServiceSelectionChanged(
        additionalServiceItem: AdditionalServiceItem,
        selected: Boolean,
    ) {
        presentable.setAdditionalServiceSelected(additionalServiceItem, selected)
    }

    /**
     * Primary disclaimers come before additional ones in the merged list. Duplicates across
     * services are kept.
     */
    override fun presentPriceDisclaimers() {
        val disclaimerList = presentable.serviceItems().value
            .flatMap { it.service.priceDisclaimerList }
        val additionalServicesDisclaimerList = presentable.additionalServiceItems().value
            .flatMap { it.service.priceDisclaimerList }
        val mergedList = disclaimerList + additionalServicesDisclaimerList

        navigation.navigateToPriceDisclaimers(mergedList.toList())
    }

    private fun presentPrimaryServices() {
        presentable.presentPrimaryServices(selectedPrimaryServicesUseCase().value)
    }

    private fun presentAdditionalServices() {
        // The price fields are overwritten with the composed concept and price from the price
        // presenter. The presented models are copies, and the use case values themselves are not
        // reassigned here.
        selectedAdditionalServicesUseCase().value.map { model ->
            pricePresenter
                .getComposedPriceFromAdditionalService(model)
                .let {
                    model.copy(
                        concept = it.concept,
                        price = it.price,
                    )
                }
        }.also {
            presentable.presentAdditionalServices(it)
        }
    }

    private fun presentTotalPrice() {
        val totalPrice = pricePresenter.getTotalPrice(
            primaryAppointmentServices = selectedPrimaryServicesUseCase().value,
            additionalAppointmentServices = selectedAdditionalServicesUseCase().value,
        )
        presentable.presentTotalPrice(totalPrice)
    }

    /**
     * Runs in the view scope. With no selected dealer or a null dealer id, nothing is fetched and
     * the continue state is left unchanged.
     */
    private fun shouldFetchTransportOptions() {
        launchInViewScope {
            selectedDealerUseCase().value?.id?.let {
                fetchTransportOptions(it)
            }
        }
    }

    private fun fetchTransportOptions(dealerId: String) {
        // The spinner is shown for the duration of the block through the presentable callback.
        launchWithSpinner(presentable::presentSpinner) {
            val selectedPrimaryServices = selectedPrimaryServicesUseCase().value
            fetchDropoffOptionUseCase.fetch(dealerId, selectedPrimaryServices)
                .onSuccess {
                    // Continuing is enabled only after a successful fetch. A failure explicitly
                    // disables it.
                    presentable.presentContinueEnabled(true)
                }
                .onFailure { throwable ->
                    val errorMessage = throwable.message ?: "TYPE_UNKNOWN"
                    analytics.trackTransportOptionsError(errorMessage)
                    presentable.presentContinueEnabled(false)
                    presentable.presentError(true)
                }
        }
    }

    private fun clearTotals() {
        presentable.clearTotalPrice()
        presentable.presentContinueEnabled(false)
    }

    /**
     * Runs asynchronously because the feature check is a suspend function. When it returns false,
     * no button text is presented.
     */
    private fun presentDisclaimerForFrance() {
        launchInViewScope {
            // Primary and additional selections are combined through ListUtils, and the text is
            // derived from the combined list.
            val allSelectedServices: List<ServiceModel> = ListUtils.mergeServices(
                selectedPrimaryServicesUseCase().value,
                selectedAdditionalServicesUseCase().value,
            )

            if (supportsDisplayPriceDisclaimer()) {
                allSelectedServices.let {
                    disclaimerButtonTextUseCase(it)
                }.also {
                    presentable.presentDisclaimerButtonText(it)
                }
            }
        }
    }
}
