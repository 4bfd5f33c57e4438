/*
 * Carries out navigation for the post-sign-in screen, sending most routes to the Navigation router
 * as destination objects. The home route makes a choice based on a suspend flag: it either
 * navigates to a destination or launches the bottom-tabs activity as a fresh task. Back navigation
 * is delegated entirely to the injected Navigator, and failures go to the failure-view use case.
 * The recommended-update route registers a fragment result listener before navigating, so a skip
 * result from that screen can call back into the caller.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import android.content.Intent
import appentry.AppEntryDestination
import com.galrebex.auth.ui.NavigateToFailureViewUseCase
import com.galrebex.forceupdate.ui.forceupdate.ForceUpdateDestination
import com.galrebex.forceupdate.ui.recommendedupdate.RecommendedUpdateDestination
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import errorscreen.ErrorScreenDestination
import events.SignInEvent
import home.HomeDestination
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

public class PostSignInViewNavigationImpl(
    private val backNavigation: Navigator,

    private val androidScreenHelper: AndroidScreenHelper,
    private val navigation: Navigation,
    private val navigateToFailureViewUseCase: NavigateToFailureViewUseCase,
    private val supportsComposeNavigationJob3: suspend () -> Boolean,
) : PostSignInViewNavigation, Navigator by backNavigation {

    override fun navigateToAppEntry() {
        navigation.navigate(AppEntryDestination(finishParentActivityAtDestination = true))
    }

    override fun navigateToHomeScreen() {
        // runBlocking holds the calling thread until supportsComposeNavigationJob3 returns, so the
        // method returns only after a route has been chosen and started.
        runBlocking {
            if (supportsComposeNavigationJob3.invoke()) {
                navigation.navigate(HomeDestination)
            } else {
                openBottomTabs()
            }
        }
    }

    override fun navigateToForceUpdate() {
        navigation.navigate(ForceUpdateDestination)
    }

    override fun showRecommendedUpdate(skipAction: () -> Unit) {
        // Set listener for potential skip action
        androidScreenHelper
            .currentFragment
            ?.let {
                // The listener is bound to the current fragment's lifecycle. If there is no
                // current fragment, no listener is registered and skipAction is never called, but
                // the update screen is still shown.
                androidScreenHelper.fragmentManager.setFragmentResultListener(
                    "SKIP_ACTION_KEY",
                    it
                ) { key, _ ->
                    if (key == "SKIP_ACTION_KEY") {
                        skipAction()
                    }
                }
            }

        // This navigation runs after registration, so the listener is already in place before the
        // update screen can post a skip result.
        navigation.navigate(RecommendedUpdateDestination)
    }

    private fun openBottomTabs() {
        val intent = Intent(androidScreenHelper.context, BottomTabsActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK replaces the whole task, so the sign-in screens leave
        // the back stack and pressing back from the tabs does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        androidScreenHelper.startActivity(intent)

        // SignInEvent is published only on this activity path, not when HomeDestination is used.
        SignInEvent().publish()
    }

    override fun showFailure(error: Throwable, finishOnDismiss: Boolean, onDismiss: () -> Unit) {
        navigateToFailureViewUseCase.execute(error, finishOnDismiss, onDismiss)
    }

    override fun navigateToErrorScreen() {
        navigation.navigate(ErrorScreenDestination)
    }

}
