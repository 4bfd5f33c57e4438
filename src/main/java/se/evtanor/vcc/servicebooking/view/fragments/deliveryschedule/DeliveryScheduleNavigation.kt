package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.dialog.DialogNavigator
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionView
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.DeliveryTimeSlotsView

/**
 * The delivery flow from the schedule: the address sheet, then the delivery time slots.
 */
class DeliveryScheduleNavigation(
    private val navigator: Navigator,
    private val fragmentNavigator: FragmentNavigator,
    private val dialogNavigator: DialogNavigator,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    fun onNextClick(onNext: () -> Unit) = onNext()

    fun openNextScreen() =
        fragmentNavigator.showFragment(DeliveryTimeSlotsView(), ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value)

    /**
     * The address sheet; onDismiss runs when it closes, so the schedule reloads the chosen address.
     */
    fun showChangeAddress(onDismiss: () -> Unit) =
        dialogNavigator.showFragmentWithTag(AddressSelectionView(onDismiss), ScreenNames.ADDRESS_SELECTION_SCREEN.value)
}
