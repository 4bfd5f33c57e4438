/*
 * Hosts the fuel range Compose view inside a Koin scope built for each navigation destination.
 * Outside inspection mode, it finds or creates a scope named from the view's and the lifecycle
 * owner's scope ids, declares the view and the ViewModelStoreOwner in it, and links it to the
 * parent scope. A disposable effect attaches the scope's Orchestrator to the hosting lifecycle and
 * deletes the scope on dispose. The child view takes its view data from that scope.
 */
package com.galrebex.composablecomponents.range.fuel

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Suppress("ktlint:standard:naming")
@Composable
public fun FuelRangeComponent(modifier: Modifier = Modifier, vin: Vin) {
    // Koin's getScopeId combines the class name and hashCode, so this view's hash becomes part of
    // the scope name below.
    val view = AddressSelectionView(vin)
    // In inspection mode nothing is rendered, which keeps the Koin and lifecycle lookups below out
    // of previews.
    if (!LocalInspectionMode.current) {
        val scope: Scope = LocalScope.current
        val currentView: View = LocalView.current
        val currentLifecycleOwner = LocalLifecycleOwner.current
        // Throws IllegalStateException when no ViewModelStoreOwner is provided, because it must be
        // declared in the new scope.
        val currentViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }
        // Use the fragment hosting the view, or the composition's lifecycle owner when there is none.
        val viewLifecycleOwner = remember(currentView) {
            try {
                currentView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                currentLifecycleOwner
            }
        }
        val navDestinationScopeName =
            "${view.getScopeId()}@${currentLifecycleOwner.getScopeId()}"
        val navDestinationScope: Scope =
            remember(currentLifecycleOwner, scope, navDestinationScopeName) {
                // Reusing an existing scope with the same name means a recomposition does not try
                // to create a second scope under that id.
                scope.getKoin().getScopeOrNull(navDestinationScopeName) ?: scope.getKoin().createScope<AddressSelectionView>(
                    navDestinationScopeName,
                ).apply {
                    // The view is also bound as NavigationDestination, so code in this scope can
                    // resolve it by that type.
                    declare(
                        view,
                        secondaryTypes = listOf(
                            NavigationDestination::class,
                        ),
                    )
                    declare(
                        currentViewModelStoreOwner,
                        secondaryTypes = listOf(
                            ViewModelStoreOwner::class,
                        ),
                    )
                    // Lookups that this scope cannot satisfy fall back to the linked parent scope.
                    linkTo(scope)
                }
            }

        // Keyed on the view and the scope: when either changes, the old observer is removed and
        // the old scope deleted before the new effect runs.
        DisposableEffect(view, navDestinationScope) {
            val orchestrator = navDestinationScope.get<Orchestrator>()
            // Observing the host lifecycle lets the Orchestrator follow its start and stop events.
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting the scope means the next composition with this name creates a fresh
                // one.
                scope.getKoin().deleteScope(navDestinationScopeName)
            }
        }

        // Descendants that read LocalScope resolve from the destination scope instead of the
        // parent.
        CompositionLocalProvider(LocalScope provides navDestinationScope) {
            FuelRangeComposeView(
                modifier = modifier,
                viewData = navDestinationScope.get(),
            )
        }
    }
}
