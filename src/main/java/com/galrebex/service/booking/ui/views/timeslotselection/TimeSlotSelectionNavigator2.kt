package com.galrebex.service.booking.ui.views.timeslotselection

import android.app.Activity
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.views.usercontactdetails.UserContactDetailsView

/**
 * Close and back calls go straight to backNavigation. Forward navigation and closing the flow are
 * implemented here.
 */
internal class TimeSlotSelectionNavigator2(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
) : TimeSlotSelectionNavigator, ScreenCloser by backNavigation {

    /**
     * Passes this screen's name with the new fragment, not the contact details screen's name.
     */
    override fun openUserContactDetails() =
        fragmentNavigation.showFragment(
            UserContactDetailsView(),
            com.galrebex.servicebooking.domain.constants.ScreenNames.TIME_SLOT_SELECTION.value,
        )

    // The fragment flow has no cancel-booking screen: closing the flow ends the booking activity.
    override fun closeFlow() {
        fragmentNavigation.finishWithResult(Activity.RESULT_CANCELED)
    }
}
