/*
 * Routes the customer-details screen to the appointment summary fragment, to a country-code picker
 * dialog, or back by closing the screen. ScreenCloser, Navigator2 and ScreenNavigator are
 * satisfied by Kotlin class delegation, so each of their members not overridden here forwards to
 * the injected instance.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import androidx.fragment.app.Fragment
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.navigation.ScreenNavigator
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryView
import com.galrebex.service.booking.ui.views.countrypicker.CountryCodePickerView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.types.Country

class UserContactDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val fragmentNavigation: Navigator2,
    private val disclaimerNavigation: ScreenNavigator
) : UserContactDetailsNavigation,
    ScreenCloser by backNavigation,
    Navigator2 by fragmentNavigation,
    ScreenNavigator by disclaimerNavigation {

    override fun navigateToAppointmentSummary() {
        // showFragment is called unqualified, so it dispatches through whichever delegated or
        // inherited member declares it; a new AppointmentSummaryView is created on every call.
        showFragment(
            AppointmentSummaryView(),
            ScreenNames.CUSTOMER_DETAILS.value
        )
    }

    override fun navigateBack() {
        backNavigation.close()
    }

    override fun navigateToCountryPicker(
        phoneCodeSelected: (Country) -> Unit
    ) {
        // The selection callback travels in the dialog fragment's constructor, so that fragment
        // instance holds it rather than this navigator.
        androidHelper.showDialogFragment(
            CountryCodePickerView(phoneCodeSelected),
            null,
        )
    }
}
