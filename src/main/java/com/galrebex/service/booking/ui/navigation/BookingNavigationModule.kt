/*
 * Registers a scoped Koin binding for BookingNavigation, with every dependency resolved from that
 * scope. navigateToBooking picks one destination by running an editability check, a URL from the
 * value provider, a flag supplier and an enabled check, in that order. The activity routes start
 * for a result through the screen helper's activity. The two appointment screens are loaded as
 * fragments through the same helper.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.service.booking.ui.activities.ServiceBookingMainActivity
import com.galrebex.service.booking.ui.activities.ServiceBookingSimpleActivity
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsView2
import com.galrebex.service.booking.ui.views.nonconnectedappointments.NonConnectedAppointmentView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import androidx.appcompat.app.AppCompatActivity
import app.common.functional.FlagSupplier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import app.functiontypes.IsEditableCheck
import app.functiontypes.IsEnabledCheck
import app.functiontypes.ValueProvider

fun ScopeDSL.registerBookingNavigation() {
    scoped { this.createBookingNavigation() }
}

/**
 * Keeps the scope itself so that the helper and activity are looked up each time a navigation
 * method runs, not once at construction.
 */
private fun Scope.createBookingNavigation(): BookingNavigation {
    return BookingNavigationImpl(
            scope = this,
            isEnabled = this.get(),
            webNavigation = this.get(),
            provider = this.get(),
            flagSupplier = this.get(),
            isEditable = this.get()
    )
}

private class BookingNavigationImpl(
        private val scope: Scope,
        private val provider: ValueProvider,
        private val isEditable: IsEditableCheck,
        private val webNavigation: WebBrowserNavigation,
        private val flagSupplier: FlagSupplier,
        private val isEnabled: IsEnabledCheck,
) : BookingNavigation{
    override fun navigateToBooking() {
        val provide = provider.provide()
        // Only a successful Result holding a String counts as a URL. Any other provided value, a
        // failed Result, or a success holding a non-String leaves active null.
        val active = (provide as? Result<*>)?.getOrNull() as? String
        // The order of checks sets priority: an editable state wins even when a URL is present,
        // and a URL wins over both flags. When no check passes, nothing is opened.
        if (isEditable.invoke()) {
            startSimpleActivity()
        } else if (active != null) {
            webNavigation.openWebBrowser(
                    url = active
            )
        } else if (flagSupplier.invoke()) {
            startMainActivityForBooking()
        } else if (isEnabled.invoke()) {
            startMainActivity()
        }
    }

    /**
     * Each call adds a new fragment instance, tagged with its screen name, into the helper's
     * content area.
     */
    override fun openNonConnectedAppointments() {
        scope.get<AndroidScreenHelper>().loadContentFragment(
                fragment = NonConnectedAppointmentView(),
                tag = ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT.value,
        )
    }

    override fun openAppointmentDetails() {
        scope.get<AndroidScreenHelper>().loadContentFragment(
                fragment = BookingDetailsView2(),
                tag = ScreenNames.APPOINTMENT_DETAILS.value,
        )
    }

    // All service booking screens are started with request code 9123
    fun startMainActivity() {
        // The intent is built from the scope's AppCompatActivity but started from the helper's
        // activity, so the result returns to the helper's activity.
        val intent = ServiceBookingMainActivity.newIntent(scope.get<AppCompatActivity>())
        scope.get<AndroidScreenHelper>().activity
                .startActivityForResult(intent, 9123)
    }

    fun startSimpleActivity() {
        val intent = ServiceBookingSimpleActivity.createIntent(scope.get<AppCompatActivity>())
        scope.get<AndroidScreenHelper>().activity
                .startActivityForResult(intent, 9123)
    }

    fun startMainActivityForBooking() {
        val intent = ServiceBookingMainActivity.createBookingIntent(scope.get<AppCompatActivity>())
        scope.get<AndroidScreenHelper>().activity
                .startActivityForResult(intent, 9123)
    }
}
