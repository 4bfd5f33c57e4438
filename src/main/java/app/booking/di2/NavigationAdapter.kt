/*
 * Implements retailer details navigation by forwarding close, dialog, email and dial calls to
 * injected helpers, and by starting service booking activities through the screen helper.
 * Interface delegation covers the inherited members, and the explicit overrides map the
 * retailer-specific names onto those helpers.
 */
package app.booking.di2

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.activities.ServiceBookingMainActivity
import com.galrebex.service.booking.ui.activities.ServiceBookingSimpleActivity
import app.galralix.GalraLixView
import app.fragments.ScreenNavigator

class NavigationAdapter(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val phoneNavigation: PhoneDialer,
    private val emailNavigation: EmailNavigation,
    private val dialogNavigation: ScreenNavigator
) : RetailerDetailsNavigation, ScreenCloser by backNavigation,
    ScreenNavigator by dialogNavigation,
    EmailNavigation by emailNavigation,
    PhoneDialer by phoneNavigation {


    /**
     * Started for a result, so the outcome of retailer selection comes back to the hosting
     * activity's result callback under this request code.
     */
    override fun navigateToRetailerSelection() {
        val activity = androidHelper.activity
        activity.startActivityForResult(
            ServiceBookingSimpleActivity.createRetailerSelectionIntent(activity),
            // request code for the result of ServiceBookingSimpleActivity
            9123
        )
    }

    override fun navigateToServiceBookingMain() {
        // The intent is built inside the lambda from the context the helper supplies, unlike
        // retailer selection, which reads the activity eagerly.
        androidHelper.startActivityLazy { context ->
            ServiceBookingMainActivity.newIntent(context)
        }
    }

    override fun showGalraLixDialog(onDismiss: () -> Unit) {
        // The tag is the fragment's simple class name, so every GalraLix dialog shares one tag.
        showFragment(GalraLixView(onDismiss), GalraLixView::class.java.simpleName)
    }

    override fun composeEmail(emailAddress: String) {
        emailNavigation.composeEmail(emailAddress)
    }

    /**
     * Maps the navigation name onto PhoneDialer.dialNumber.
     */
    override fun dialPhone(phone: String) {
        phoneNavigation.dialNumber(phone)
    }

    /**
     * Same target as composeEmail, so both names reach the one email action.
     */
    override fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }
}
