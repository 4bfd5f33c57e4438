/*
 * Opens the booking flow on one of three screens, chosen by an integer extra that each companion
 * factory writes. onCreate sets up the layout and toolbar, reads the extra and opens the matching
 * fragment through the parent's openFragment, so back handling and finishing come from
 * ServiceBookingParentActivity.
 */
package com.galrebex.service.booking.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.servicebooking.appointmentinfo.BookingCancellationView
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateView
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import servicebooking.featuregate.FeatureToggle
import org.koin.android.ext.android.inject
import app.servicebooking2.LayoutIds
import app.servicebooking2.ViewIds

class ServiceBookingSimpleActivity : ServiceBookingParentActivity() {
    companion object {
        /**
         * All three factories share one extra key; onCreate maps 2002, 2003 and 2004 to force
         * update, retailer selection and the entry screen.
         */
        fun createForceUpdateIntent(context: Context): Intent {
            return Intent(context, ServiceBookingSimpleActivity::class.java).apply {
                putExtra("OPTION_TO_LOAD", 2002)
            }
        }

        fun createRetailerSelectionIntent(context: Context): Intent {
            return Intent(context, ServiceBookingSimpleActivity::class.java).apply {
                putExtra("OPTION_TO_LOAD", 2003)
            }
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, ServiceBookingSimpleActivity::class.java).apply {
                putExtra("OPTION_TO_LOAD", 2004)
            }
        }
    }
    private val preferences by inject<FeatureToggle>()
    fun openEntryScreen() = openFragment(BookingCancellationView())

    fun openRetailerSelection() {
        // The toggle is switched on before the retailer selection fragment is created and shown.
        preferences.setEnabled(true)
        openFragment(RetailerSelectionView2())
    }

    /**
     * Accepting exits with the custom result code; cancelling takes the parent's cancel exit,
     * which also runs finishAction.
     */
    fun openForceUpdate() {
        openFragment(
            ForceUpdateView(
                acceptAction = { finishWithResultCode() },
                cancelAction = { finishCancelled() }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_service_booking_main)

        // The layout must be set first, or findViewById cannot find the toolbar.
        setSupportActionBar(findViewById(ViewIds.toolbarServiceBooking))

        intent?.let { safeIntent ->
            val selection = safeIntent.getIntExtra("OPTION_TO_LOAD", 0)
            when (selection) {
                2003 -> openRetailerSelection()
                2004 -> openEntryScreen()
                2002 -> openForceUpdate()
                else -> {}
            }
        }
    }
}
