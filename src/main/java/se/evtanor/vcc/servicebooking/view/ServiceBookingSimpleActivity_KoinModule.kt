/*
 * Declares the Koin graph for ServiceBookingSimpleActivity. It pulls in the view modules for the
 * screens the activity shows, then defines objects that live in a scope bound to the activity.
 * Most scoped objects are built from the AppCompatActivity resolved in that scope, either directly
 * or through one shared AndroidScreenHelper that targets the service_booking_container view. Koin
 * builds each scoped definition once per scope on first request, so AppUtilsHelperImpl receives
 * the same ToolbarController and EmailNavigation that other consumers in the scope get.
 */
package se.evtanor.vcc.servicebooking.view

import app.navigation.declareScopedNavigation
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelper
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelperImpl
import se.evtanor.vcc.servicebooking.utils.CalendarHelper
import se.evtanor.vcc.servicebooking.utils.CalendarHelperImpl
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.dsl.module
import app.servicebooking2.ViewIds
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.addressSelectionViewModule
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.deliveryConfirmationViewModule
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.deliveryScheduleViewModule
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.deliveryTimeSlotsViewModule
import se.evtanor.vcc.servicebooking.view.fragments.feedback.dsbFeedbackViewModule
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.dsbFeedbackValetViewModule
import se.evtanor.vcc.servicebooking.view.fragments.thankyou.thankYouViewModule

val serviceBookingSimpleActivityModule = module {
	// The screens this activity shows (onCreate's options and the delivery flow they lead to).
	includes(
		dsbFeedbackViewModule(),
		dsbFeedbackValetViewModule(),
		thankYouViewModule(),
		deliveryScheduleViewModule(),
		addressSelectionViewModule(),
		deliveryTimeSlotsViewModule(),
		deliveryConfirmationViewModule(),
	)
	// Every definition inside this block resolves only within a ServiceBookingSimpleActivity scope
	// and is dropped with it.
	scope<ServiceBookingSimpleActivity> {
		scoped<ToolbarController> { ToolbarManager(get<AppCompatActivity>()) }
		// This single helper is shared by the phone, dialer, closer and e-mail factories below, so
		// they all act on the same container view.
		scoped { AndroidScreenHelper.create(get<AppCompatActivity>(), containerId = ViewIds.service_booking_container) }
		// Back from a screen is the activity's own back handling.
		scoped<Navigator> { val activity = get<AppCompatActivity>(); Navigator { activity.onBackPressed() } }
		scoped { PhoneNavigation.create(get<AndroidScreenHelper>()) }
		// The built screens hosted here (retailer selection) dial through PhoneDialer.
		scoped { PhoneDialer.create(get<AndroidScreenHelper>()) }
		scoped { ScreenCloser.create(get<AndroidScreenHelper>()) }
		scoped { EmailNavigation.create(get<AndroidScreenHelper>()) }
		// The older screens (BaseFragment) show loading, write e-mails and add calendar entries
		// through this activity.
		scoped<AppUtilsHelper> { AppUtilsHelperImpl(get<ToolbarController>(), get<EmailNavigation>()) }
		declareScopedNavigation()
		// The bare get() takes its type from CalendarHelperImpl's constructor parameter.
		scoped<CalendarHelper> { CalendarHelperImpl(get()) }
	}
}
