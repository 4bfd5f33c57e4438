package com.galrebex.service.booking.ui.views.transportoptions

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionDialog
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.ScreenNavigator

/**
 * Close and dialog calls go straight to the injected objects; only show and showAddressSelection
 * are implemented here.
 */
class TransportOptionsNavigator(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
    private val dialogNavigation: ScreenNavigator
) : TransportOptionsSheet, ScreenCloser by backNavigation, ScreenNavigator by dialogNavigation {
    override fun show() {
        fragmentNavigation.showFragment(
            TimeSlotSelectionView(),
            ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value
        )
    }

    /**
     * onDismiss is handed to the dialog, which decides when to call it.
     */
    // The orchestrator sets the dismiss listener for a pick-up option: the address selection
    // sheet opens, and onDismiss runs when it closes.
    override fun setOnDismissListener(onDismiss: () -> Unit) {
        dialogNavigation.showFragment(AddressSelectionDialog(onDismiss), ScreenNames.ADDRESS_SELECTION_SCREEN.value)
    }

    override fun dismiss() = backNavigation.close()
}
