/*
 * Implements contact-details navigation on a NavigationController and delegates screen closing to
 * the injected ScreenCloser. The country picker result comes back as a bundle argument under
 * "country_result_key". It is unpacked and handed to the caller's callback.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import android.os.Build
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.navigation.destinations.servicebooking.CountryCodePickerDestination
import com.galrebex.navigation.destinations.servicebooking.UserDisclaimersDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.types.Country
import Uo.NavOptionsBuilder
import Uo.NavigationController
import app.servicebooking2.navigateToServiceBookingMain

/**
 * The ScreenCloser members are forwarded to backNavigation by Kotlin class delegation, so only the
 * navigation methods are written here.
 */
internal class UserContactDetailsNavigatorImpl(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : UserContactDetailsNavigation, ScreenCloser by backNavigation {

    override fun navigateToCountryPicker(phoneCodeSelected: (country: Country) -> Unit) {
        navigation.navigateTo(CountryCodePickerDestination) {
            // This attaches a result callback to the picker navigation, so the selection reaches
            // the orchestrator's selectCountry.
            navigateToCountryResult(phoneCodeSelected)
        }
    }

    override fun showScreen() {
        navigation.navigateTo(UserDisclaimersDestination)
    }

    override fun navigateToAppointmentSummary() {
        navigation.navigateTo(AppointmentSummaryDestination)
    }

    /**
     * This goes to the service booking main destination rather than just popping this screen.
     */
    override fun navigateBack() {
        navigation.navigateToServiceBookingMain()
    }

    private fun NavOptionsBuilder.navigateToCountryResult(phoneCodeSelected: (country: Country) -> Unit) {
        argsCallback = { args ->
            val country =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("country_result_key", Country::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("country_result_key") as? Country
                }
            country?.let {
                phoneCodeSelected.invoke(it)
            }
        }
    }
}
