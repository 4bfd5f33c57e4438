/*
 * Hosts the booking flow's fragments in one container and decides what back, home and close do
 * from the analytics name of the fragment currently in that container. The name is read again on
 * each use, so every decision follows whatever fragment is on top at that moment. Forward and
 * backward moves go through navigator against supportFragmentManager. Leaving the flow goes
 * through finishCancelled, finishOk or finishWithCode, which set the result the caller receives.
 * The close item runs handleScreenBack, which records a cancel and then ends the flow, goes back,
 * or falls back to the cancel dialog.
 */
package se.evtanor.vcc.servicebooking

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.galrebex.koin.KoinActivity
import com.galrebex.parch.ParchFragment
import com.galrebex.presentation.AndroidScreenHelper
import app.callbacks.ActionProvider
import app.servicebooking.tracking.ScreenTracker
import app.servicebooking2.MenuIds
import app.servicebooking2.ViewIds
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelAppointmentView
import navigation4.Navigator
import navigation4.create as createNavigator
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.utils.BookingUtils
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.servicebooking.utils.getAnalyticsScreenName
import se.evtanor.vcc.servicebooking.view.fragments.consent.ConsentEvents

open class ServiceBookingParentActivity : KoinActivity() {

  companion object {}

  /**
   * One navigator per activity instance; every forward and back move in this class uses it.
   */
  private val navigator = createNavigator()
  protected val sharedPrefs: ServiceBookingSharedPrefs by inject()
  protected val bookingUtils: BookingUtils by inject()
  protected val bookingState: NavigationHelper by inject()
  private val finishAction: ActionProvider by inject()
  private val screenTracker: ScreenTracker by inject()
  private val screenHelper: AndroidScreenHelper by inject()

  /**
   * Looked up on every read, so this is null while the container is empty.
   */
  private val currentFragment: Fragment?
    get() {
      return supportFragmentManager.findFragmentById(
        ViewIds.service_booking_container
      )
    }

  /**
   * A fragment that is not a ParchFragment, or an empty container, gives "NAME_NO_AVAILABLE". That
   * matches no ScreenNames value, so every when below takes its default branch for it.
   */
  private val currentScreenName: String
    get() {
      return currentFragment?.takeIf { it is ParchFragment<*, *> }?.run {
        (this as ParchFragment<*, *>).getAnalyticsScreenName()
      } ?: "NAME_NO_AVAILABLE"
    }

  /**
   * The item is disabled before the dialog opens, so further taps on it are not delivered while
   * the dialog is up.
   */
  private fun onCloseClicked(menuItem: MenuItem) {
    menuItem.isEnabled = false
    showCancelDialog()
  }

  /**
   * ids goes straight to navigator and is null unless the caller passes it;
   * navigateToTargetFragment passes Navigator.horizontalAnimations.
   */
  fun navigateToFragment(targetFragment: Fragment, ids: List<Int>? = null) {
    navigator.navigateTo(supportFragmentManager, ViewIds.service_booking_container, targetFragment, null,
      ids)
  }

  protected fun finishCancelled() {
    // The injected finish action runs before the result is set and the activity finishes.
    finishAction.invoke()
    setResult(RESULT_CANCELED)
    finish()
  }

  fun finishOk() {
    setResult(RESULT_OK)
    finish()
  }

  // Finishes with the custom result code 9126.
  fun finishWithCode() {
    // Callers can tell this apart from RESULT_OK (-1) and RESULT_CANCELED (0).
    setResult(9126)
    finish()
  }

  fun showCancelDialog() {
    // The dialog gets the name of the screen showing at the moment of the tap.
    screenHelper.showDialogFragment(CancelAppointmentView.newInstance(currentScreenName), null)
  }

  fun navigateToTargetFragment(targetFragment: Fragment) {
    navigateToFragment(targetFragment, Navigator.horizontalAnimations)
  }

  fun handleScreenBack(screenName: String, ifNotSpecial: () -> Unit) {
    // The cancel is tracked for every name, including names that end up in ifNotSpecial.
    screenTracker.trackCancel(screenName)
    when (screenName) {
      ScreenNames.CONSENT_FRAGMENT.value -> {
        handleConsentBack(ifNotSpecial)
      }
      ScreenNames.DELIVERY_SCHEDULE_SCREEN.value,
      ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value,
      ScreenNames.DELIVERY_CONFIRMATION_SCREEN.value,
      ScreenNames.DELIVERY_TRACKING_SCREEN.value,
      ScreenNames.DEALER_SELECTION.value,
      ScreenNames.FEEDBACK.value,
      ScreenNames.FEEDBACK_VALET.value,
        -> {
        finishCancelled()
      }
      ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value -> {
        // For this name onBackPressed also finishes as cancelled, because it reads the same
        // current screen name.
        onBackPressed()
      }
      else -> ifNotSpecial()
    }
  }

  fun handleConsentBack(ifNotSpecial: () -> Unit) {
    // Only when consent is the sole back-stack entry: a fragment implementing ConsentEvents
    // handles the request itself, and any other fragment ends the flow. With two or more entries
    // the fallback runs.
    if (supportFragmentManager.backStackEntryCount == 1) {
      when (val currentFragment = currentFragment) {
        is ConsentEvents -> currentFragment.onBackRequested()
        else -> finishCancelled()
      }
    } else {
      ifNotSpecial()
    }
  }


  override fun onBackPressed() {
    // Bound once here, so each branch below tests the same name.
    when (val currentScreenName = currentScreenName) {
      ScreenNames.APPOINTMENT_CONFIRMATION.value -> return
      ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value,
      ScreenNames.DELIVERY_LOCATION_FRAGMENT.value,
      ScreenNames.FEEDBACK.value,
      ScreenNames.FEEDBACK_VALET.value,
      ScreenNames.APPOINTMENT_CANCELLATION.value,
      ScreenNames.FORCE_UPDATE_FRAGMENT.value,
      ScreenNames.USER_PREFERRED_DEALER_SCREEN.value,
      -> finishCancelled()
      ScreenNames.DEALER_SELECTION.value,
      ScreenNames.DEALER_SELECTION_SCREEN.value,
        -> {
        // With one entry, popping would leave the container empty, so the flow ends instead.
        if (supportFragmentManager.backStackEntryCount <= 1)
          finishCancelled()
        else
          navigator.navigateBack(supportFragmentManager)
      }
      ScreenNames.PREFERRED_DEALER_FRAGMENT.value -> {
        // Whether going back is allowed on this screen is decided by bookingState, not by
        // back-stack depth.
        if (bookingState.canNavigateBack())
          navigator.navigateBack(supportFragmentManager)
        else
          finishCancelled()
      }
      ScreenNames.CUSTOMER_DETAILS.value -> {
        // Of all these branches, only this screen records a back event before popping.
        screenTracker.trackBack(currentScreenName)
        navigator.navigateBack(supportFragmentManager)
      }
      else -> {
        navigator.navigateBack(supportFragmentManager)
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Returning false shows no menu for this pass, and invalidateOptionsMenu makes the system ask
    // again later, when isMenuAvailable may have changed.
    return if (currentScreenName == ScreenNames.DEALER_SELECTION.value && !bookingState.isMenuAvailable()) {
      // Invalidate the menu while showing this screen.
      invalidateOptionsMenu()
      false
    } else {
      menuInflater.inflate(MenuIds.service_booking_main_menu_dls, menu)
      // The close item is hidden on the six listed screens and shown on all others, including
      // "NAME_NO_AVAILABLE".
      menu.findItem(ViewIds.servicebooking_close)
        .let { menuItem ->
          menuItem.isVisible = currentScreenName != ScreenNames.APPOINTMENT_CONFIRMATION.value &&
              currentScreenName != ScreenNames.FORCE_UPDATE_FRAGMENT.value &&
              currentScreenName != ScreenNames.APPOINTMENT_CANCELLATION.value &&
              currentScreenName != ScreenNames.FEEDBACK_CONFIRMATION_VALET.value &&
              currentScreenName != ScreenNames.OVERVIEW_FRAGMENT.value &&
              currentScreenName != ScreenNames.DEALER_SELECTION.value
        }
      true
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar up button follows exactly the same per-screen rules as the system back press.
      android.R.id.home -> onBackPressed()
    }
    if (item.itemId == ViewIds.servicebooking_close) {
      // For screens with no special rule, close falls back to onCloseClicked, which opens the
      // cancel dialog.
      handleScreenBack(currentScreenName) { onCloseClicked(item) }
    }
    // The superclass result is returned even when the item was handled above.
    return super.onOptionsItemSelected(item)
  }

}
