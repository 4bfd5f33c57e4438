/*
 * Turns each post-sign-in action into a concrete screen change. Most methods push a fixed
 * destination through the navigation controller, hideLoading restarts the task on the bottom-tabs
 * activity, and errors go to the failure handler. The three set…Action methods open a destination
 * and register an argsCallback that reads a boolean flag from the bundle it receives, running the
 * supplied lambda only when that flag is true. Screen closing is delegated to the injected
 * ScreenCloser.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import android.content.Intent
import android.os.Bundle
import com.galrebex.auth.ui.FailureHandler
import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination
import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import com.galrebex.navigation.destinations.landing.WelcomeDestination
import com.galrebex.navigation.destinations.legal.PrivacyConsentsDestination
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

internal class PostSignInNavigatorImpl(
    private val backNavigation: ScreenCloser,
    private val androidScreenHelper: AndroidScreenHelper,
    private val navigation: NavigationController,
    private val navigateToFailureViewUseCase: FailureHandler
) : PostSignInActions, ScreenCloser by backNavigation {

    /**
     * Opens car selection, passing true as its single argument.
     */
    override fun navigateHome() = navigation.navigateTo(CarSelectionDestination(true))

    override fun retry() = navigation.navigateTo(WelcomeDestination)

    override fun signOut() = navigation.navigateTo(InviteAcceptResultDestination)

    override fun navigateBack() = navigation.navigateTo(ForceUpdateViewDestination)

    /**
     * Opens the main tab destination; the orchestrator calls this after a vehicle is selected when
     * the Compose navigation check passes.
     */
    override fun showLoading() = navigation.navigateTo(MainTabDestination)

    /**
     * Starts BottomTabsActivity from the helper's activity; CLEAR_TASK together with NEW_TASK
     * clears the existing task, so the tabs become the root and back cannot return to sign-in.
     */
    override fun hideLoading() = androidScreenHelper.run {
        startActivity(
            Intent(activity, BottomTabsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    /**
     * Forwards directly to the failure handler; the retry lambda is passed through unchanged for
     * that handler to invoke.
     */
    override fun showError(failure: Throwable, isAutoSignIn: Boolean, retryAction: () -> Unit) =
        navigateToFailureViewUseCase.handleFailure(
            failure,
            isAutoSignIn,
            retryAction
        )

    override fun setContinueAction(continueAction: () -> Unit) {
        navigation.navigateTo(RootedDeviceWarningDestination) {
            argsCallback = { bundle -> invokeOnContinue(continueAction, bundle) }
        }
    }

    override fun setSkipAction(skipAction: () -> Unit) {
        navigation.navigateTo(RecommendedUpdateViewDestination) {
            argsCallback = { bundle -> invokeOnSkip(skipAction, bundle) }
        }
    }

    override fun setCompleteAction(completeAction: () -> Unit) {
        navigation.navigateTo(PrivacyConsentsDestination) {
            argsCallback = { bundle -> invokeOnComplete(completeAction, bundle) }
        }
    }

    private fun invokeOnContinue(continueAction: () -> Unit, bundle: Bundle) {
        // A missing key defaults to false, so the continue action runs only when the destination
        // explicitly sets the flag.
        if (bundle.getBoolean("NAVIGATION_CONTINUE_ACTION_KEY", false)) {
            continueAction()
        }
    }

    private fun invokeOnSkip(skipAction: () -> Unit, bundle: Bundle) {
        // getBoolean without a default also returns false for a missing key, so this matches the
        // other two handlers.
        if (bundle.getBoolean("SKIP_ACTION_KEY")) {
            skipAction()
        }
    }
    private fun invokeOnComplete(completeAction: () -> Unit, bundle: Bundle) {
        if (bundle.getBoolean("COMPLETE_ACTION_KEY", false)) {
            completeAction()
        }
    }
}
