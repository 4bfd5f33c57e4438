/*
 * Supplies the composable content for the status notification state by building or reusing a Koin
 * scope keyed by the composable and the current lifecycle owner. That scope gets the composable
 * and the ViewModelStoreOwner declared in it and is linked to the parent scope. The scope's
 * lifecycle observer is attached while the content is composed, the scope is handed to nested
 * composables, and the orchestrator is resolved from it. In inspection mode nothing is rendered,
 * because the content lambda is only invoked inside the non-preview branch.
 */
package com.galrebex.car.home.statusnotification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as KoinScopeLocal
import com.galrebex.parch.ParchLifecycleObserver
import composables.Ex30BetaStatusNotificationComposable
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import parching.ParchingComposable
import state.StatusNotificationState.Ex30BetaStatusNotificationState
import viewprovider.ComposeViewProvider

/**
 * View provider for the EX30 beta status notification.
 *
 * The notification is composed inside a Koin scope of its own. The scope is created per lifecycle
 * owner, linked to the surrounding scope, and deleted again when the view leaves the composition.
 */
class Ex30BetaStatusNotificationViewProvider :
    ComposeViewProvider<Ex30BetaStatusNotificationState>(Ex30BetaStatusNotificationState::class) {

    @Composable
    override fun Content(state: Ex30BetaStatusNotificationState) {
        val composable = Ex30BetaStatusNotificationComposable
        // scope.get() throws if neither this scope nor a scope it links to can provide an
        // orchestrator.
        val content: @Composable (Scope) -> Unit = { scope ->
            ComposeView(orchestrator = scope.get())
        }
        // No Koin scope is available in previews.
        if (!LocalInspectionMode.current) {
            val parentScope = KoinScopeLocal.current
            val view = LocalView.current
            val lifecycleOwner = LocalLifecycleOwner.current
            // The owner is required here because it is declared into the new scope below.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                )
            // Prefers the hosting fragment when the view belongs to one.
            val observedLifecycleOwner: LifecycleOwner = remember(view) {
                // findFragment throws IllegalStateException when the view is not inside a
                // fragment, which is why the catch falls back to the composition's lifecycle
                // owner. The result is remembered per view.
                try {
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    lifecycleOwner
                }
            }
            // The id joins the composable's scope id and the owner's scope id with "@", as in
            // "X@Y". The same owner reuses one scope, and a different owner gets a separate one.
            val scopeId = composable.getScopeId() + "@" + lifecycleOwner.getScopeId()
            val scope = remember(scopeId, parentScope, lifecycleOwner) {
                val koin = parentScope.getKoin()
                // An existing scope with this id is reused as is, so the declarations and link
                // below only run when the scope is first created.
                koin.getScopeOrNull(scopeId)
                    ?: koin.createScope<Ex30BetaStatusNotificationComposable>(scopeId).also { created ->
                        created.declare(
                            composable,
                            secondaryTypes = listOf(ParchingComposable::class),
                            allowOverride = true
                        )
                        // Declaring the owner lets definitions resolved in this scope obtain a
                        // ViewModelStoreOwner.
                        created.declare(
                            viewModelStoreOwner,
                            secondaryTypes = listOf(ViewModelStoreOwner::class),
                            allowOverride = true
                        )
                        // Lookups that this scope cannot satisfy fall back to the parent scope.
                        created.linkTo(parentScope)
                    }
            }
            // Keyed on a constant object, so the effect starts once on entering composition and is
            // disposed on leaving it.
            DisposableEffect(composable) {
                // The observer comes from this scope or from the parent it links to.
                val observer = scope.get<ParchLifecycleObserver>()
                observedLifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    observedLifecycleOwner.lifecycle.removeObserver(observer)
                    // Deleting the scope by id means the next composition under this owner creates
                    // a fresh scope.
                    parentScope.getKoin().deleteScope(scopeId)
                }
            }
            // Nested composables that read the local scope resolve their dependencies from this
            // scope.
            CompositionLocalProvider(KoinScopeLocal provides scope) {
                content(scope)
            }
        }
    }
}
