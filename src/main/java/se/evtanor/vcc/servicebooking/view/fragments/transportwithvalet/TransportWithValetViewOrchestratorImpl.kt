/*
 * Runs a screen where the user picks between a valet pickup and bringing the car to the dealer,
 * building both option cards from the stored transport selection, the fetched drop-off options,
 * the chosen location and the dealer. onStart sets the dealer name, builds the options, fetches
 * the privacy policy and sets the confirm state, in that order. Clicks either save a valet
 * selection or open dialogs whose callbacks rebuild the cards. All shared state sits in the use
 * cases, so every rebuild rereads the stored selection. onNextPressed reports that selection and
 * closes the screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet

import androidx.compose.runtime.mutableStateOf

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatResource
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.domain.mappers.TextContent
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TransportOptionModeItem
import se.evtanor.vcc.servicebooking.domain.modelitem.TransportOptionModeItem.SelfDropOff
import se.evtanor.vcc.servicebooking.domain.modelitem.TransportOptionModeItem.Valet
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotActions
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested
import se.evtanor.vcc.servicebooking.view.withNavigationDelay

/**
 * Keeps no state of its own apart from the injected collaborators; it is passed to
 * withNavigationDelay as a coroutine scope.
 */
internal class TransportWithValetViewOrchestratorImpl(
    private val presentable: TransportWithValetContract.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: TransportWithValetAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
    private val fetchedTransportOptionsList: FetchedDropOffOptionsUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val pricePresenter: PricePresenter,
    private val selectedLocation: PickUpLocationUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val collectionAddressUseCase: CollectionAddressUseCase,
    private val saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), TransportWithValetOrchestrator {

    override fun onEntered() {
        // Hides any error left from a previous visit, so the visibility reflects only the new
        // fetch.
        presentable.setFetchErrorVisible(false)
        fetchValetAgreement()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onLeave() {
        presentable.setFetchErrorVisible(false)
    }

    override fun onStart() {
        // updateTransportOptions and updateConfirmEnabled both read the stored selection, so they
        // show whatever was saved before this start.
        super.onStart()
        showDealerName()
        updateTransportOptions()
        fetchValetAgreement()
        updateConfirmEnabled()
    }

    override fun onNextPressed() {
        submitTransportSelection()
    }

    override fun onTransportOptionClicked(option: TransportOptionModeItem, position: Int) {
        // The position is ignored; only the option's subtype decides what happens.
        handleTransportOption(option)
    }

    override fun onTransportOptionSelected(option: TransportOptionModeItem, position: Int) {
        // Only a Valet option opens the address dialog; any other kind does nothing here.
        if (option is Valet) openAddressSelectionDialog()
    }

    private fun handleTransportOption(item: TransportOptionModeItem) {
        when (item) {
            is Valet -> handleValetSelected()
            is SelfDropOff -> openSelfDropOffOptionsDialog()
            else -> Unit
        }
    }

    private fun submitTransportSelection() {
        // Analytics are sent only when a selection is stored, but the screen closes in every case.
        getSelectedTransportOption()?.let { analytics.trackTransportSelected(it) }
        navigation.close()
    }

    private fun fetchValetAgreement() {
        // Only failure is handled, by showing the fetch error; a successful result is not used by
        // this class.
        launchInScope {
            fetchPrivacyPolicyUseCase()
                .onFailure { showFetchError() }
        }
    }

    private fun updateTransportOptions() {
        // The price comes from the first fetched option that requests pickup with a loaner. With
        // no such option the valet price is an empty string.
        val valetPrice = fetchedTransportOptionsList()
            .value
            .firstOrNull { it.isPickUpWithLoanerRequested() }
            ?.let { pricePresenter.getPriceForTransportOption(it) }
            .orEmpty()
        // The valet card is always first and the self drop-off card second.
        presentable.setTransportOptions(
            listOf(
                buildValetOption(valetPrice),
                buildSelfDropOffOption(),
            ),
        )
    }

    private fun buildSelfDropOffOption(): TransportOptionModeItem {
        // This is true only when a selection is stored, its heading is not blank and it does not
        // request pickup with a loaner. A null selection gives false, because null == true is
        // false.
        val enabled = getSelectedTransportOption()?.heading?.isNotBlank() == true &&
            getSelectedTransportOption()?.isPickUpWithLoanerRequested() == false
        return SelfDropOff(
            label = TextContent.Static(StringResources.serviceBooking_bring_car_dealership),
            price = "",
            currentIndicationText = mutableStateOf(buildSelfDropOffText()),
            isEnabled = mutableStateOf(enabled),
        )
    }

    private fun buildValetOption(valetPrice: String): TransportOptionModeItem {
        // A blank address counts as no address for hasAddress.
        val selectedAddress = selectedLocation().value?.address
        // This is true only for a stored pickup-with-loaner selection. Because self drop-off needs
        // the opposite, at most one card is enabled, and with no selection neither is.
        val enabled = getSelectedTransportOption()?.isPickUpWithLoanerRequested() == true
        return Valet(
            label = TextContent.Static(StringResources.serviceBooking_would_like_valet),
            price = valetPrice,
            currentIndicationText = mutableStateOf(buildValetLocationText()),
            hasAddress = !selectedAddress.isNullOrBlank(),
            isEnabled = mutableStateOf(enabled),
        )
    }

    private fun buildSelfDropOffText(): TextContent {
        val dealerName = selectedDealerUseCase().value?.name.orEmpty()
        // Shows the heading of a stored self drop-off selection. Otherwise it falls back to the
        // drop-off text with the dealer name, which is empty when no dealer is selected.
        return getSelectedTransportOption()
            ?.takeIf { !it.isPickUpWithLoanerRequested() }
            ?.heading
            ?.let { TextContent.StaticString(it) }
            ?: TextContent.DynamicFormat(
                StringResources.serviceBooking_drop_off_car_at_address,
                DynamicFormatText(dealerName, true),
            )
    }

    private fun buildValetLocationText(): TextContent {
        val address = selectedLocation().value?.address
        // Only a null address falls back to the generic "your location" text.
        return if (address != null) {
            TextContent.DynamicFormat(
                StringResources.serviceBooking_send_driver_to_your_location,
                DynamicFormatText(address, true),
            )
        } else {
            TextContent.DynamicFormatRes(
                StringResources.serviceBooking_send_driver_to_your_location_collection,
                DynamicFormatResource(StringResources.serviceBooking_your_location, true),
            )
        }
    }

    private fun handleValetSelected() {
        analytics.trackValetSelected()

        // This checks the collection address query, while the time slot query below uses the
        // selected location's address.
        val hasPickupLocation = !collectionAddressUseCase().value?.query.isNullOrBlank()
        if (hasPickupLocation) {
            // Saving comes first so that the rebuild and the confirm check read the new valet
            // selection. In the other order the valet card would stay disabled. If no fetched
            // option requests a loaner, nothing is saved and the cards stay as before.
            saveValetTransportOption()
            queryTimeSlotsForAddress()
            updateTransportOptions()
            updateConfirmEnabled()
        } else {
            // Without a pickup location nothing is saved here; the dialog callback decides what
            // happens next.
            openAddressSelectionDialog()
        }
    }

    private fun updateConfirmEnabled() {
        // Confirm is enabled for any stored selection, whatever its type.
        val hasSelectedOption = selectedTransportOptionUseCase().value != null
        presentable.setConfirmEnabled(hasSelectedOption)
    }

    private fun showFetchError() {
        presentable.setFetchErrorVisible(true)
    }

    private fun showDealerName() {
        selectedDealerUseCase().value?.name?.let { presentable.setDealerName(it) }
    }

    private fun getSelectedTransportOption(): DropOffOptionModel? = selectedTransportOptionUseCase().value

    private fun saveValetTransportOption() {
        // Needs at least one fetched option that requests pickup with a loaner, and saves nothing
        // otherwise. That option becomes the stored selection.
        val isPickupWithLoaner = fetchedTransportOptionsList().value
            .firstOrNull { it.isPickUpWithLoanerRequested() } ?: return

        saveSelectedTransportOptionUseCase(isPickupWithLoaner)
    }

    private fun queryTimeSlotsForAddress() {
        // With no selected address, no time slot query is sent.
        selectedLocation().value?.address?.let { address ->
            timeSlotQueryUseCase(TimeSlotActions.TimeSlotQueryByAddress(address))
        }
    }

    private fun openAddressSelectionDialog() {
        navigation.showAddressSelectionDialog(
            onAddressPresented = {
                if (getSelectedTransportOption()?.isPickUpWithLoanerRequested() == true) {
                    updateTransportOptions()
                    updateConfirmEnabled()
                    openNoteToDriverDialog()
                }
            },
        )
    }

    private fun openNoteToDriverDialog() {
        // The note dialog's callback is empty, so closing it does not refresh this screen.
        withNavigationDelay(viewCoroutineScope = this) {
            navigation.showNoteToDriverDialog {}
        }
    }

    private fun openSelfDropOffOptionsDialog() {
        // The drop-off choice is tracked when the dialog opens, not when an option is picked.
        analytics.trackSelfDropOffOptionsOpened()
        navigation.showSelfDropOffOptionsDialog(
            onSelfDropOffOptionsSelected = {
                updateTransportOptions()
                updateConfirmEnabled()
            },
        )
    }
}
