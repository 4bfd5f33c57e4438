/*
 * Implements vehicle information navigation by delegating screen closing and fragment navigation
 * to two injected collaborators.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerView
import com.galrebex.servicebooking.domain.constants.ScreenNames

class VehicleInfoNavigator(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
) : VehicleInformationNavigation, ScreenCloser by backNavigation, Navigator2 by fragmentNavigation {
    /**
     * Chooses the next booking step: true opens UserPreferredDealerView and false opens
     * RetailerSelectionView2. Either fragment is passed to showFragment together with this
     * screen's name.
     */
    override fun navigateToBookingFlow(preferredDealerAvailable: Boolean) {
        val f: BaseToolbarFragment<*, *> =
            if (preferredDealerAvailable) UserPreferredDealerView()
            else RetailerSelectionView2()
        fragmentNavigation.showFragment(
            f,
            ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value,
        )
    }

    /**
     * Routes back navigation explicitly to the screen closer's close().
     */
    override fun navigateBack() = backNavigation.close()
}
