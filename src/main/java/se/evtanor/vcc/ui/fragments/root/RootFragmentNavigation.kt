/*
 * Declares Koin scoped definitions for a fragment hosted at the root. These include a screen
 * helper that places screens in the fragment's own content_frame, a dialog helper on the
 * activity's support fragment manager, the shared navigation declarations and an
 * ActivityNavigation. Every definition looks up the Fragment, the activity or another navigation
 * type in the same scope, so that scope must supply them.
 */
package se.evtanor.vcc.ui.fragments.root

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.koin.dsl.ScopeDSL
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.SignOutNavigation
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.navigation.declareAppMarketNavigation
import se.evtanor.vcc.ui.activities.navigation.declareBackNavigation
import se.evtanor.vcc.ui.activities.navigation.declareEmailNavigation
import se.evtanor.vcc.ui.activities.navigation.declarePhoneNavigation
import se.evtanor.vcc.ui.activities.navigation.declareSignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.declareSmsNavigation
import se.evtanor.vcc.ui.activities.navigation.declareWebBrowserNavigation
import se.evtanor.vcc.ui.navigation.declareNavigationGraph

/**
 * Each scoped block runs lazily, at most once per scope instance, the first time its type is
 * requested.
 */
fun ScopeDSL.declareRootFragmentNavigation() {
    // Create a dedicated AndroidScreenHelper for handling navigation on root attached fragments
    scoped {
        // The child fragment manager keeps navigated screens inside this fragment instead of
        // replacing it in the activity.
        AndroidScreenHelper.let {
            it.create(
                activity = get(),
                fragmentManager = get<Fragment>().childFragmentManager,
                containerId = R.id.content_frame
            )
        }
    }

    // Create a DialogHelper bound to the activity's support fragment manager
    scoped {
        DialogHelper.let {
            it.create(
                activity = get(),
                fragmentManager = get<AppCompatActivity>().supportFragmentManager
            )
        }
    }

    // Add global navigation
    declareNavigationGraph()
    declareBackNavigation()
    declarePhoneNavigation()
    declareSmsNavigation()
    declareEmailNavigation()
    declareWebBrowserNavigation()
    declareAppMarketNavigation()
    declareSignOutNavigation()

    // Add activity navigation
    scoped<ActivityNavigation> {
        // This is looked up once, when this definition is first built, and the object below keeps
        // it.
        val signOut = get<SignOutNavigation>()
        object : ActivityNavigation {
            // A sign-in request is handled by signing out; the callbacks are not used
            override fun navigateToSignIn(
                onCancel: () -> Unit,
                onError: (Exception) -> Unit,
                onSignIn: () -> Unit
            ) {
                signOut.signOut()
            }
        }
    }
}
