/*
 * Registers per-screen Koin definitions in a scope that must already provide an AppCompatActivity
 * and a Fragment. The screen helper places screens in that fragment's own container, and dialogs
 * go through the activity's fragment manager. The navigator helpers add their own definitions, and
 * sign-in requests are answered with a sign-out.
 */
package se.evtanor.vcc.ui.fragments.root

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SignOutDialog
import com.galrebex.service.booking.ui.navigation.registerNavigator
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.registerAccountNavigator
import se.evtanor.vcc.ui.activities.navigation.registerBrowserNavigation
import se.evtanor.vcc.ui.activities.navigation.registerDrawerNavigator
import se.evtanor.vcc.ui.activities.navigation.registerMenuNavigator
import se.evtanor.vcc.ui.activities.navigation.registerRouter
import se.evtanor.vcc.ui.activities.navigation.registerSectionNavigator
import se.evtanor.vcc.ui.activities.navigation.registerSignOutNavigation

internal fun ScopeDSL.declareScreenModules() {

    scoped {
        // Uses the scoped fragment's childFragmentManager, so screens land inside that fragment
        // rather than at activity level.
        AndroidScreenHelper
            .create(get<AppCompatActivity>(), get<Fragment>().childFragmentManager, R.id.activity_root_fragment_container)
    }

    scoped<AlertDialogProvider> {
        // Dialogs attach to the activity's supportFragmentManager, outside the fragment's child
        // stack.
        AlertDialogProvider
            .create(get<AppCompatActivity>(), get<AppCompatActivity>().supportFragmentManager)
    }

    registerNavigator()

    registerSectionNavigator()

    registerDrawerNavigator()

    registerAccountNavigator()

    registerMenuNavigator()

    registerBrowserNavigation()

    registerRouter()

    registerSignOutNavigation()

    scoped<SignInHandler> {
        // get() resolves the SignOutDialog from this scope or a parent scope.
        DummySignInHandler(signOut = get())
    }

}

// Ignores the prompt callbacks and signs the user out instead.
private class DummySignInHandler(private val signOut: SignOutDialog) : SignInHandler {
    override fun showSignInPrompt(onCancel: () -> Unit, onError: (Exception) -> Unit, onSignIn: () -> Unit) {
        signOut.signOut()
    }
}
