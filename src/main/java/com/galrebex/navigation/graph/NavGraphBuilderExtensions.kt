package com.galrebex.navigation.graph

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.EnabledGate
import com.galrebex.presentation.ScreenEvents

/**
 * A composable function that embeds a [Fragment] within a [FragmentContainerView].
 *
 * The container id is kept across recomposition and configuration changes. When [navEntry] is
 * destroyed, the fragment in the container is cleaned up in a new fragment transaction. Back
 * presses are passed to the fragment when it handles them.
 *
 * @param navEntry The [NavBackStackEntry] whose lifecycle bounds the embedded Fragment.
 * @param modifier A [Modifier] to style the layout of the [FragmentContainerView].
 * @param buildFragment A lambda function that creates the [Fragment] instance when a new container is made.
 */
@Composable
fun FragmentContainer(
    navEntry: NavBackStackEntry,
    modifier: Modifier = Modifier,
    buildFragment: () -> Fragment,
) {
    val context = LocalContext.current

    // Saved so that after recreation the id matches the container the restored fragment was placed
    // in, and the lookups below find it; generateViewId keeps each container's id distinct.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    // Null when the context is not a FragmentActivity; every fragment step below is then skipped.
    val fragmentManager: FragmentManager? = remember(navEntry) { (context as? FragmentActivity)?.supportFragmentManager }

    BackHandler {
        // The fragment is looked up at press time. If it is neither type, the press is still
        // consumed and nothing happens.
        when (val fragment = fragmentManager?.findFragmentById(containerId.intValue)) {
            is BackPressHandler -> fragment.onBackPressed()
            is EnabledGate -> fragment.applyEnabled(true)
        }
    }

    // Keyed on navEntry, so the observer is registered once per entry rather than on every
    // recomposition.
    LaunchedEffect(navEntry) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // If the container holds no fragment, no transaction is started.
                fragmentManager?.findFragmentById(containerId.intValue)?.let { f ->
                    if (fragmentManager != null) {
                        // Cleans up the fragment and commits the transaction.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.p(f)
                        transaction.h()
                    }
                }
            }
        }

        navEntry.lifecycle.addObserver(observer)
    }

    AndroidView(
        factory = { ctx ->
            fragmentManager?.findFragmentById(containerId.intValue)?.view?.parent
                .let { it as? FragmentContainerView }
                ?: FragmentContainerView(ctx).apply {
                    // The id is set before the transaction, because the fragment is placed by
                    // container id.
                    id = containerId.intValue

                    if (fragmentManager != null) {
                        // Places the built fragment in the new container and commits the transaction.
                        val transaction = fragmentManager.beginTransaction()
                        transaction.q(containerId.intValue, buildFragment())
                        transaction.h()
                    }
                }
        },
        // Size modifier followed by two window insets padding modifiers from the layout library.
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        update = {},
    )
}

/**
 * Updates the visibility of the Bottom Tab Navigation through the given decorator.
 *
 * @param bottomTabsDecorator The decorator that controls the Bottom Tab Navigation.
 * @param showBottomNavigation Whether to display the Bottom Tab Navigation.
 */
fun setBottomTabsVisible(bottomTabsDecorator: ScreenEvents, showBottomNavigation: Boolean) {
    if (showBottomNavigation) {
        bottomTabsDecorator.onHidden()
    } else {
        bottomTabsDecorator.onShown()
    }
}
