/*
 * Turns navigation requests into Android screen changes, using objects looked up from the Koin
 * scope it was built with. Activity targets build an intent from the scope's AppCompatActivity and
 * start it for a result through the screen helper's host, all with one request code. Fragment
 * targets pass a new fragment and its screen-name tag to the screen helper. Every lookup happens
 * at call time, so the activity and screen helper must be resolvable whenever a method runs, not
 * when the navigator is created.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity
import se.evtanor.vcc.servicebooking.view.fragments.NonConnectedAppointmentsFragment
import se.evtanor.vcc.servicebooking.view.fragments.ParentAppointmentDetailsFragment

/**
 * Provides a service booking navigator.
 */
class ServiceBookingNavigator(private val scope: Scope) : BenefitsDependencies {
    override fun openSimpleActivity() {
        scope.get<AppCompatActivity>()
            .let { ServiceBookingSimpleActivity.createIntent(it) }
            .also { intent: Intent ->
                scope.get<AndroidScreenHelper>().host()
                    .startActivityForResult(intent, REQUEST_CODE)
            }
    }

    override fun openMainActivity() {
        scope.get<AppCompatActivity>()
            .let { ServiceBookingMainActivity.createIntent(it) }
            .also { intent: Intent ->
                scope.get<AndroidScreenHelper>().host()
                    .startActivityForResult(intent, REQUEST_CODE)
            }
    }

    override fun openNonConnectedAppointments() {
        scope.get<AndroidScreenHelper>().showFragment(
            NonConnectedAppointmentsFragment.newInstance(),
            ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT.value
        )
    }

    override fun openAppointmentDetails() {
        scope.get<AndroidScreenHelper>().showFragment(
            ParentAppointmentDetailsFragment.newInstance(),
            ScreenNames.APPOINTMENT_DETAILS.value
        )
    }

    /**
     * Follows the same flow as openMainActivity, except that the intent comes from
     * createClearedIntent.
     */
    override fun openMainActivityCleared() {
        scope.get<AppCompatActivity>()
            .let { ServiceBookingMainActivity.createClearedIntent(it) }
            .also { intent: Intent ->
                scope.get<AndroidScreenHelper>().host()
                    .startActivityForResult(intent, REQUEST_CODE)
            }
    }

    companion object {
        private const val REQUEST_CODE = 9123
    }
}
