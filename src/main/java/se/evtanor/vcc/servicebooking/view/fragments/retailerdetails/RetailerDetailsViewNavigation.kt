/*
 * Collects the retailer details screen's outgoing navigation in one object. Kotlin class
 * delegation forwards the Navigator, DialogNavigator, EmailNavigation and PhoneNavigation
 * interfaces to the injected collaborators. The named methods below are what the orchestrator
 * calls: dial, compose email, open retailer selection, launch the main booking activity and show
 * the GalraLix dialog.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneNavigation
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.dialog.DialogNavigator
import se.evtanor.vcc.servicebooking.view.fragments.galralix.GalraLixView

class RetailerDetailsViewNavigation(
    private val backNavigation: Navigator,
    private val androidHelper: AndroidScreenHelper,
    private val phoneNavigation: PhoneNavigation,
    private val emailNavigation: EmailNavigation,
    private val coreModuleNavigation: CoreModuleNavigation,
    private val dialogNavigation: DialogNavigator
) : Navigator by backNavigation,
    DialogNavigator by dialogNavigation,
    EmailNavigation by emailNavigation,
    PhoneNavigation by phoneNavigation {

    fun callPhone(phone :String) {
        phoneNavigation.dial(phone)
    }

    // Subject and body fall back to the interface defaults
    fun sendEmail(email: String) {
        emailNavigation.composeEmail(email)
    }

    fun openRetailerSelectionFlow() {
        coreModuleNavigation.openRetailerSelectionFlow()
    }

    fun openServiceBookingMainScreen() {
        // The helper passes a value into the lambda, and the lambda builds the activity's intent
        // from it; the helper then starts that intent.
        androidHelper.startActivity {
            ServiceBookingMainActivity.newIntent(it)
        }
    }

    fun showGalraLix(onDismiss: () -> Unit) {
        // The dismiss callback goes into the GalraLixView constructor, so when it runs depends on
        // that view.
        dialogNavigation.showDialog(GalraLixView(onDismiss))
    }
}
