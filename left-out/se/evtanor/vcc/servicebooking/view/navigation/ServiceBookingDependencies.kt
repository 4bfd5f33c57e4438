/*
 * Registers, in a Koin scope, the ServiceBookingNavigation implementation, which either starts a
 * booking activity or shows a screen through AndroidScreenHelper. TextResourcesPresenter, Feature,
 * ParchScreens and the selected-appointment use case are resolved once, when the scoped instance
 * is built. AppCompatActivity and AndroidScreenHelper are looked up again on every navigation
 * call. The appointment-details route first decides whether the selected appointment is a valet
 * one, then uses ParchScreens flags to choose between a View class and a Fragment factory, and
 * gives the screen a matching name.
 */
package se.evtanor.vcc.servicebooking.view.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ParchScreens
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.utils.isValetAppointment
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity
import se.evtanor.vcc.servicebooking.view.fragments.AppointmentDetailsFragment
import se.evtanor.vcc.servicebooking.view.fragments.AppointmentDetailsValetFragment
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsView
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet.AppointmentDetailsValetView
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.NonConnectedAppointmentView

internal fun ScopeDSL.declareServiceBookingNavigation() {
    // Being scoped, one navigation object is shared by everything resolved in the same scope
    // instance.
    scoped<ServiceBookingNavigation> {
        val textResources: TextResourcesPresenter = get()
        val feature: Feature = get()
        val screens: ParchScreens = get()
        val displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase = get()
        object : ServiceBookingNavigation {

            override fun navigateToDefaultServiceBooking() {
                // The intent is built from the scope's AppCompatActivity, but it is started from
                // whatever activity the screen helper returns.
                val intent = ServiceBookingSimpleActivity.createIntent(get<AppCompatActivity>())
                // This launch uses request code 9123, as do the other two activity launches here.
                get<AndroidScreenHelper>().activity().startActivityForResult(intent, 9123)
            }

            override fun navigateToDefaultAppointment() {
                val intent = ServiceBookingMainActivity.createIntent(get<AppCompatActivity>())
                get<AndroidScreenHelper>().activity().startActivityForResult(intent, 9123)
            }

            override fun navigateToNonConnectedAppointment() {
                get<AndroidScreenHelper>().showFragment(
                    screen = NonConnectedAppointmentView(textResources, feature),
                    name = ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT_PARCH.value
                )
            }

            override fun navigateToAppointmentListClearTopParch() {
                // Identical to navigateToDefaultAppointment except that it builds the intent with
                // createNewIntent instead of createIntent.
                val intent = ServiceBookingMainActivity.createNewIntent(get<AppCompatActivity>())
                get<AndroidScreenHelper>().activity().startActivityForResult(intent, 9123)
            }

            override fun navigateToAppointmentDetailsParch() {
                // If no appointment is selected, the safe call yields null, null == true is false,
                // and the non-valet details screen is shown.
                val valetAppointment = displaySelectedAppointmentUseCase.invoke().value?.isValetAppointment(feature) == true
                get<AndroidScreenHelper>().showFragment(
                    screen = detailsFragment(valetAppointment),
                    name = detailsScreenName(valetAppointment)
                )
            }

            // Must receive the same flag as detailsScreenName so that the shown fragment and its
            // registered name agree.
            fun detailsFragment(valetAppointment: Boolean): Fragment {
                return if (valetAppointment) {
                    appointmentDetailsValetFragment()
                } else {
                    appointmentDetailsFragment()
                }
            }

            // For example, screens.appointmentDetailsValet = true gives
            // AppointmentDetailsValetView(), and false gives
            // AppointmentDetailsValetFragment.newInstance(); the line below applies the same rule
            // to non-valet details.
            fun appointmentDetailsValetFragment(): Fragment = if (screens.appointmentDetailsValet) AppointmentDetailsValetView() else AppointmentDetailsValetFragment.newInstance()
            fun appointmentDetailsFragment(): Fragment = if (screens.appointmentDetails) AppointmentDetailsView() else AppointmentDetailsFragment.newInstance()

            fun detailsScreenName(valetAppointment: Boolean): String {
                return if (valetAppointment) {
                    ScreenNames.APPOINTMENT_DETAILS_VALET.value
                } else {
                    ScreenNames.APPOINTMENT_DETAILS.value
                }
            }
        }
    }
}
