/*
 * Wraps a NavigationController with one method per service booking destination. Most methods are a
 * plain navigateTo. The main screen goes through the extension that pops the back stack, consent
 * registers a callback that reads a result bundle, and the maintenance screen clears the main
 * screen from the back stack first. The companion holds the option helpers that these lambdas
 * call.
 */
package app.servicebooking2

import android.os.Bundle
import androidx.navigation.NavOptionsBuilder
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingMainDestination
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingUnderMaintenanceDestination
import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import Uo.NavigationController
import Uo.NavOptionsBuilder as DestinationOptionsBuilder

class ServiceBookingNavigator(
    private val navigation: NavigationController,
) {
    fun navigateToServiceBookingMain() {
        navigation.navigateToServiceBookingMain()
    }

    fun navigateToRetailerSelection() {
        navigation.navigateTo(RetailerSelectionDestination)
    }

    fun navigateToPreferredDealerFlow() {
        navigation.navigateTo(PreferredDealerBookingFlowDestination)
    }

    /**
     * onAccept runs whenever the consent destination returns a bundle through argsCallback, and
     * each call constructs a fresh ConsentDestination.
     */
    fun navigateToConsent(onAccept: (isAccepted: Boolean) -> Unit) {
        navigation.navigateTo(ConsentDestination()) {
            setConsentCallback(onAccept, this)
        }
    }

    fun navigateToUnderMaintenance() {
        // popUpTo with inclusive removes the main booking screen and everything above it before
        // the maintenance screen is shown, so going back from maintenance does not return to main.
        navigation.navigateWithBuilder(ServiceBookingUnderMaintenanceDestination) {
            configureServiceBookingMainOptions(this)
        }
    }

    fun navigateToVehicleInfo() {
        navigation.navigateTo(VehicleInfoDestination)
    }

    private companion object {
        fun configureServiceBookingMainOptions(builder: NavOptionsBuilder) {
            builder.popUpTo(ServiceBookingMainDestination) { inclusive = true }
        }

        fun setConsentCallback(
            onConsentResult: (isAccepted: Boolean) -> Unit,
            optionsBuilder: DestinationOptionsBuilder
        ) {
            optionsBuilder.argsCallback = { bundle ->
                deliverConsentResult(onConsentResult = onConsentResult, bundle = bundle)
            }
        }

        fun deliverConsentResult(
            onConsentResult: (isAccepted: Boolean) -> Unit,
            bundle: Bundle
        ) {
            // getBoolean returns false when consent_result is absent, so a bundle without that key
            // reports the consent as not accepted.
            val isAccepted = bundle.getBoolean("consent_result")
            onConsentResult(isAccepted)
        }
    }
}
