/*
 * Registers in a Koin scope a navigator that picks how a new service booking starts: a simple
 * booking screen, an external web page, or a vehicle or digital booking activity. The use cases
 * are resolved once at scope creation, while the screen helper and activity are looked up on every
 * navigation call. Appointment lists and details are shown as fragments inside the current screen.
 */
package se.evtanor.vcc.servicebooking.view.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ExternalUrlNavigator
import org.koin.dsl.ScopeDSL as DefinitionContext
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleUseCase
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsView
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.NonConnectedAppointmentView

fun DefinitionContext.declareServiceBookingNavigation() {
    scoped<ServiceBookingNavigator> {
        val digitalServiceBookingUseCase = get<DigitalServiceBookingUseCase>()
        val urlNavigator = get<ExternalUrlNavigator>()
        val webBookingFlagUseCase = get<WebBookingFlagUseCase>()
        val vehicleUseCase = get<VehicleUseCase>()
        val serviceBookingUnavailableUseCase = get<ServiceBookingUnavailableUseCase>()

        return@scoped object : ServiceBookingNavigator {
            override fun openServiceBookingCreationFlow() {
                // Null when the web booking URL could not be resolved
                val webBookingUrl = runBlocking { webBookingFlagUseCase.getWebBookingUrl().getOrNull() }
                // Checks run in a fixed priority order and the first match wins, for example
                // unavailable false, URL null, vehicle false and digital true opens the digital
                // flow, and if every check fails nothing opens. The URL is fetched even when the
                // unavailable branch is taken.
                if (serviceBookingUnavailableUseCase()) {
                    openSimpleServiceBooking()
                } else if (webBookingUrl != null) {
                    urlNavigator.openUrl(webBookingUrl)
                } else if (vehicleUseCase()) {
                    openVehicleServiceBooking()
                } else if (digitalServiceBookingUseCase()) {
                    openDigitalServiceBooking()
                }
            }

            override fun openNonConnectedAppointments() {
                // The helper is resolved on each call rather than captured, so this uses whatever
                // instance the scope holds at that moment.
                get<AndroidScreenHelper>().showFragment(
                    NonConnectedAppointmentView(),
                    ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT.value,
                )
            }

            fun openDigitalServiceBooking() {
                val intent = ServiceBookingMainActivity.createDigitalServiceBookingIntent(get<AppCompatActivity>())
                // The intent is built from the scoped activity but started from the helper's
                // activity, and all three booking launches share request code 9123, so the code
                // alone does not say which flow returned.
                get<AndroidScreenHelper>().getActivity().startActivityForResult(intent, 9123)
            }

            override fun openAppointmentDetails() {
                get<AndroidScreenHelper>().showFragment(
                    AppointmentDetailsView(),
                    ScreenNames.APPOINTMENT_DETAILS.value,
                )
            }

            fun openSimpleServiceBooking() {
                val intent = ServiceBookingSimpleActivity.createIntent(get<AppCompatActivity>())
                get<AndroidScreenHelper>().getActivity().startActivityForResult(intent, 9123)
            }

            fun openVehicleServiceBooking() {
                val intent = ServiceBookingMainActivity.createVehicleServiceBookingIntent(get<AppCompatActivity>())
                get<AndroidScreenHelper>().getActivity().startActivityForResult(intent, 9123)
            }
        }
    }
}
