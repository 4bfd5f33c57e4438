/*
 * Shows one standalone service-booking screen per launch. Each companion factory builds an Intent
 * for this activity that carries an OPTION_TO_LOAD code, and onCreate reads that code back to pick
 * the screen. The show functions pass a newly built view to navigateToFragment or
 * navigateToTargetFragment, both inherited from ServiceBookingParentActivity. The dealer-selection
 * path enables bookingState before it navigates. A later activity result with request code 2028
 * moves on to the thank-you screen.
 */
package se.evtanor.vcc.servicebooking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.servicebooking2.LayoutIds
import app.servicebooking2.ViewIds
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import app.servicebooking.appointmentinfo.BookingCancellationView
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleView
import se.evtanor.vcc.servicebooking.view.fragments.feedback.DsbFeedbackView
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.DsbFeedbackValetView
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateView
import se.evtanor.vcc.servicebooking.view.fragments.thankyou.ThankYouView


class ServiceBookingSimpleActivity : ServiceBookingParentActivity() {

	public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// resultCode and data are not read here, so any result for request 2028 leads to
		// ThankYouView, after the parent has handled it.
		if (requestCode == 2028) {
			navigateToFragment(ThankYouView())
		}
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activity_service_booking_main)
		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbarServiceBooking))
		val intent = intent
		if (intent != null) {
			// The extra selects which single flow this activity shows
			val option = intent.getIntExtra("OPTION_TO_LOAD", 0)
			// The codes match the companion factories; for example, createFeedbackIntent puts
			// 2001, so showFeedback runs. A missing extra yields 0, and any unmatched code shows
			// no screen, which leaves only the layout and toolbar.
			when (option) {
				2001 -> this.showFeedback()
				2002 -> this.showForceUpdate()
				2003 -> this.showDealerSelection()
				2004 -> showSoldaZa()
				2005 -> showDeliverySchedule()
				2006 -> showFeedbackValet()
			}
		}
	}

	fun showDeliverySchedule() {
		navigateToFragment(DeliveryScheduleView())
	}

	fun showSoldaZa() {
		navigateToTargetFragment(BookingCancellationView())
	}

	fun showDealerSelection() {
		// Only this path touches the inherited bookingState, and it is enabled before the retailer
		// view is navigated to.
		bookingState.setEnabled(true)
		navigateToTargetFragment(RetailerSelectionView2())
	}

	fun showFeedbackValet() {
		navigateToFragment(DsbFeedbackValetView())
	}

	fun showFeedback() {
		navigateToTargetFragment(DsbFeedbackView())
	}

	fun showForceUpdate() {
		// The first callback calls finishWithCode and the second calls finishCancelled, both from
		// the parent activity.
		navigateToTargetFragment(ForceUpdateView({ finishWithCode() }, { finishCancelled() }))
	}

	/**
	 * Each factory must use the same extra key and a code that onCreate's when handles, so a new
	 * screen needs both a factory here and a branch there.
	 */
	companion object {

		fun createSoldaZaIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2004)
			return intent
		}

		fun createFeedbackIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2001)
			return intent
		}

		fun createForceUpdateIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2002)
			return intent
		}

		fun createDealerSelectionIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2003)
			return intent
		}

		fun createDeliveryScheduleIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2005)
			return intent
		}

		fun createFeedbackValetIntent(context: Context): Intent {
			val intent = Intent(context, ServiceBookingSimpleActivity::class.java)
			intent.putExtra("OPTION_TO_LOAD", 2006)
			return intent
		}
	}
}
