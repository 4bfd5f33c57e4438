/*
 * Hosts legacy Android fragments inside Compose navigation. A composable creates a
 * FragmentContainerView whose id survives recreation. It uses the child manager of an enclosing
 * fragment, or else the activity's manager, and runs the caller's transaction when the view is
 * first made. While composed, it offers back presses to the hosted fragment first. On leaving
 * composition, it removes that fragment if the manager can still commit.
 */
package se.evtanor.vcc.ui.navigation

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment
import androidx.navigation.NavBackStackEntry
import com.galrebex.navigation.NavRoute
import com.galrebex.navigation.RouteDestination
import com.galrebex.presentation.BackPressHandler
import se.evtanor.vcc.ui.compose.LocalBottomTabsState

/**
 * Returns a navigation destination body. For each back stack entry, it rebuilds the route
 * destination from the entry's arguments and passes the fragment built from it into the
 * container's transaction.
 */
fun legacyFragment(
    route: NavRoute<RouteDestination>,
    showBottomTabs: Boolean,
    fragmentBuilder: (RouteDestination) -> Fragment,
): @Composable (NavBackStackEntry) -> Unit = { navEntry ->
    ParchComposable(LocalBottomTabsState.current, showBottomTabs)

    FragmentContainer { containerId ->
        s(containerId, fragmentBuilder(route.fromArguments(navEntry.arguments)))
    }
}

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    commit: FragmentTransaction.(Int) -> Unit,
) {
    val currentView = LocalView.current
    val localContext = LocalContext.current

    // findFragment throws IllegalStateException when the view is not inside a fragment. That
    // yields null here, so the activity's manager is picked below.
    val fragment = remember(currentView) {
        try {
            currentView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    // This is saveable so the same id survives recreation, which lets the manager find a restored
    // fragment by its container id.
    val containerId by rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    val container = remember { mutableStateOf<FragmentContainerView?>(null) }

    // This is null when neither an enclosing fragment nor a FragmentActivity is found. In that
    // case no transaction runs and every back press is passed on to the activity.
    val fragmentManager = fragment?.childFragmentManager
        ?: (localContext as? FragmentActivity)?.supportFragmentManager

    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    DisposableEffect(backDispatcher, fragmentManager) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val containerFragment = fragmentManager?.findFragmentById(containerId)
                if (containerFragment is BackPressHandler) {
                    // The hosted fragment gets the first chance to consume the back press.
                    if (!containerFragment.onBackPressed()) {
                        passBackPress()
                    }
                } else {
                    passBackPress()
                }
            }

            private fun passBackPress() {
                // The callback is disabled first because the activity's back handling goes through
                // the same dispatcher again and would otherwise re-enter this callback without
                // end. Re-enabling it afterwards restores interception for the next press.
                isEnabled = false
                (localContext as? FragmentActivity)?.onBackPressed()
                isEnabled = true
            }
        }
        backDispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }

    DisposableEffect(fragmentManager) {
        onDispose {
            fragmentManager?.let { manager ->
                if (!manager.isStateSaved && !manager.isDestroyed) {
                    manager.findFragmentById(containerId)?.let { hosted ->
                        manager.beginTransaction().remove(hosted).commit()
                    }
                }
            }
        }
    }

    AndroidView(
        factory = { context: Context ->
            FragmentContainerView(context).apply {
                id = containerId
            }.also { view ->
                fragmentManager?.let { manager ->
                    val transaction = manager.beginTransaction()
                    // Invokes the caller's commit block with this transaction as receiver and the
                    // container id as argument.
                    transaction.commit(view.id)
                    transaction.j()
                }
                container.value = view
            }
        },
        modifier = modifier.fillMaxSize(),
        update = {}
    )
}
