package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListView
import com.galrebex.servicebooking.domain.constants.ScreenNames

/**
 * Concrete implementation of [UserPreferredDealerNavigation] that delegates the navigation functionality to the
 * aggregated interfaces
 *
 * @property backNavigation Navigation entry for screen closing
 * @property fragmentNavigation Navigation entry for fragment navigation
 * @property phoneNavigation Navigation entry for phone dialer
 * @property emailNavigation Navigation entry for email screen
 * @constructor Delegates the navigation functionality to the classes passed into
 */
class PreferredDealerNavigator(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
    private val phoneNavigation: PhoneDialer,
    private val emailNavigation: EmailNavigation,
) : UserPreferredDealerNavigation,
    ScreenCloser by backNavigation {
    /**
     * Screen closing is not defined in this class; the class header delegates it to
     * backNavigation.
     */
    override fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }

    override fun openRetailerSelection() {
        // A new RetailerSelectionView2 is created on each call. The tag passed is this screen's
        // PREFERRED_DEALER_FRAGMENT name, not the target's.
        fragmentNavigation.showFragment(
            RetailerSelectionView2(),
            ScreenNames.PREFERRED_DEALER_FRAGMENT.value,
        )
    }

    override fun openServicesList() {
        // Uses the same tag as openRetailerSelection, so both destinations are shown under one
        // name.
        fragmentNavigation.showFragment(
            ServicesListView(),
            ScreenNames.PREFERRED_DEALER_FRAGMENT.value,
        )
    }

    override fun dialPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
