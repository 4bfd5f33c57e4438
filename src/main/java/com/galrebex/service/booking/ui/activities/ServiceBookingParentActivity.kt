/*
 * Hosts the service booking screens as fragments in one container and decides what the back, up
 * and toolbar close actions do, based on the screen now showing. The current fragment is read from
 * that container. Its screen name, from getScreenName or a fallback string, is the key for the
 * when-branches in onBackPressed, handleCloseRequest and onCreateOptionsMenu. One navigator moves
 * forward and back over supportFragmentManager. Three finish methods end the activity, each with a
 * different result.
 */
package com.galrebex.service.booking.ui.activities

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler as BackHandler
import app.callbacks.ActionProvider
import com.galrebex.koin.KoinActivity
import com.galrebex.parch.ParchFragment
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.utils.getScreenName
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelAppointmentView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import servicebooking.featuregate.FeatureEnabledCheck
import servicebooking.featuregate.StateCheck
import navigation4.Navigator
import navigation4.create as createNavigator
import org.koin.android.ext.android.inject
import app.servicebooking2.MenuIds
import app.servicebooking2.ViewIds
import app.servicebooking.tracking.ScreenTracker

open class ServiceBookingParentActivity : KoinActivity() {

    companion object {}

    private val navigator = createNavigator()
    /**
     * Called as a function in onBackPressed: on the preferred dealer screen, true steps back and
     * false finishes cancelled.
     */
    val backCheck: FeatureEnabledCheck by inject()
    val dealerSelectionCheck: StateCheck by inject()
    val finishAction: ActionProvider by inject()
    val screenTracker: ScreenTracker by inject()
    val screenHelper: AndroidScreenHelper by inject()

    /**
     * The fragment the container holds right now, or null before any fragment has been added.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(ViewIds.service_booking_container)

    /**
     * Recomputed on each read, so it follows the latest fragment. An empty container and a
     * fragment that is not a ParchFragment give the same fallback string, so callers cannot tell
     * those cases apart.
     */
    val currentScreenName
        get() = currentFragment?.let { fragment ->
            if (fragment is ParchFragment<*, *>) {
                getScreenName(fragment)
            } else {
                "NAME_NO_AVAILABLE"
            }
        } ?: "NAME_NO_AVAILABLE"

    /**
     * The tapped item is disabled before the dialog opens, so that item cannot start it again
     * until onCreateOptionsMenu builds a new menu.
     */
    fun onCancelItemClicked(item: MenuItem) {
        item.isEnabled = false
        showCancelAppointment()
    }

    fun navigateToFragment(
        targetFragment: Fragment, customAnimation: List<Int>? = null
    ) {
        navigator.navigateTo(
            supportFragmentManager,
            ViewIds.service_booking_container,
            targetFragment,
            null,
            customAnimation
        )
    }

    fun finishCancelled() {
        finishAction.invoke()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun finishOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 9126 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this
     * exit apart; ForceUpdateView's accept action uses it.
     */
    fun finishWithResultCode() {
        setResult(9126)
        finish()
    }

    fun showCancelAppointment() {
        val screenName = currentScreenName
        screenHelper.showDialogFragment(CancelAppointmentView.newInstance(screenName), null)
    }

    fun openFragment(targetFragment: Fragment) {
        navigateToFragment(
            targetFragment,
            customAnimation = Navigator.horizontalAnimations,
        )
    }

    /**
     * Handles the closing request logic for the current fragment.
     *
     * @param forFragmentName The name of the current fragment.
     * @param onDefault The default action to perform if the fragment name does not match specific ones.
     */
    fun handleCloseRequest(
        forFragmentName: String, onDefault: () -> Unit
    ) {
        // Tracking comes before the branch, so every close request is recorded, including those
        // that fall through to onDefault.
        screenTracker.trackCancel(forFragmentName)

        when (forFragmentName) {
            // Example: on the consent screen with two back stack entries, onDefault runs. From the
            // toolbar, that disables the close item and opens the cancel dialog.
            ScreenNames.CONSENT_FRAGMENT.value -> handleSingleBackEntry(onDefault)
            ScreenNames.DELIVERY_SCHEDULE_SCREEN.value,
            ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value,
            ScreenNames.DELIVERY_CONFIRMATION_SCREEN.value,
            ScreenNames.DELIVERY_TRACKING_SCREEN.value,
            ScreenNames.DEALER_SELECTION.value,
            ScreenNames.FEEDBACK.value,
            ScreenNames.FEEDBACK_VALET.value -> finishCancelled()

            // Goes through onBackPressed, whose vehicle information branch finishes cancelled, so
            // this screen closes without the dialog.
            ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value -> onBackPressed()
            else -> onDefault()
        }
    }

    fun handleSingleBackEntry(onDefault: () -> Unit) {
        // Needs exactly one entry; zero entries and two or more both go to onDefault.
        if (supportFragmentManager.backStackEntryCount == 1) {
            // With a single back stack entry the current fragment handles the back action if it can.
            val fragment = this.currentFragment
            if (fragment is BackHandler) {
                fragment.onBackPressed()
            } else {
                finishCancelled()
            }
        } else {
            onDefault()
        }
    }

    override fun onBackPressed() {

        when (val screenName = currentScreenName) {
            // The toolbar home button also ends up here, so this screen ignores both kinds of
            // back.
            ScreenNames.APPOINTMENT_CONFIRMATION.value -> {
                // Explicitly do nothing
            }

            ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value,
            ScreenNames.DELIVERY_LOCATION_FRAGMENT.value,
            ScreenNames.FEEDBACK.value,
            ScreenNames.FEEDBACK_VALET.value,
            ScreenNames.APPOINTMENT_CANCELLATION.value,
            ScreenNames.FORCE_UPDATE_FRAGMENT.value,
            ScreenNames.USER_PREFERRED_DEALER_SCREEN.value -> finishCancelled()

            ScreenNames.DEALER_SELECTION.value,
            ScreenNames.DEALER_SELECTION_SCREEN.value -> {
                // Example: with one entry there is nothing to pop, so the flow finishes cancelled;
                // with three entries the navigator returns to the previous fragment.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    finishCancelled()
                } else {
                    navigator.navigateBack(supportFragmentManager)
                }
            }

            ScreenNames.PREFERRED_DEALER_FRAGMENT.value -> {
                if (backCheck()) navigator.navigateBack(supportFragmentManager) else finishCancelled()
            }

            ScreenNames.CUSTOMER_DETAILS.value -> {
                screenTracker.trackBack(screenName)
                navigator.navigateBack(supportFragmentManager)
            }
            else -> {
                navigator.navigateBack(supportFragmentManager)
            }
        }
    }

    // A screen or sheet closes through its ScreenCloser, which navigates up in this activity: back in its back stack.
    override fun onNavigateUp(): Boolean {
        // Returns true whatever the back stack holds, reporting up navigation as handled.
        navigator.navigateBack(supportFragmentManager)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If the check fails on dealer selection, nothing is inflated and false hides the menu;
        // invalidateOptionsMenu asks for this method to run again.
        if (currentScreenName == ScreenNames.DEALER_SELECTION.value) {
            if (!dealerSelectionCheck()) {
                invalidateOptionsMenu()
                return false
            }
        }
        menuInflater.inflate(MenuIds.service_booking_main_menu_dls, menu)
        val showCancel = currentScreenName != ScreenNames.APPOINTMENT_CONFIRMATION.value
                && currentScreenName != ScreenNames.FORCE_UPDATE_FRAGMENT.value
                && currentScreenName != ScreenNames.APPOINTMENT_CANCELLATION.value
                && currentScreenName != ScreenNames.FEEDBACK_CONFIRMATION_VALET.value
                && currentScreenName != ScreenNames.OVERVIEW_FRAGMENT.value
                && currentScreenName != ScreenNames.DEALER_SELECTION.value
        menu.findItem(ViewIds.servicebooking_close).isVisible = showCancel
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Neither check returns early, so after home runs onBackPressed the close check and super
        // still run.
        if (item.itemId == android.R.id.home) onBackPressed()

        if (item.itemId == ViewIds.servicebooking_close) {
            // This lambda is the onDefault fallback: screens without their own close rule disable
            // the item and open the cancel dialog.
            handleCloseRequest(currentScreenName) {
                onCancelItemClicked(item)
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
