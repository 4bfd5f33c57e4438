/*
 * Shows the flash quick action in Compose, backed by a per-VIN Koin child scope whose id joins the
 * orchestrator key's id with the composition lifecycle owner's id. The scope holds the key, also
 * bound as VinScopeKey, and the ViewModelStoreOwner, and it links to the host scope. The
 * orchestrator and analytics are resolved from it, and it is provided as the local Koin scope to
 * the view. A disposable effect attaches a lifecycle observer from the scope and, on dispose,
 * removes the observer and then deletes the scope.
 */
package com.galrebex.car.honkandflash.quickaction.flash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.ParchLifecycleObserver
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import vinscope.VinScopeKey

@Composable
fun FlashQuickActionComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    val orchestratorKey = FlashQuickActionViewOrchestratorKey(vin)

    // Nothing is rendered in inspection mode (previews).
    if (!LocalInspectionMode.current) {
        val hostScope = LocalKoinScope.current
        val componentView = LocalView.current
        val componentLifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
            )
        // Uses the fragment that hosts the view when there is one; findFragment throws
        // IllegalStateException when there is none, so the composition's own lifecycle owner is
        // used instead. The result is remembered per view, so the lookup is not repeated on
        // recomposition.
        val androidLifecycleOwner: LifecycleOwner = remember(componentView) {
            try {
                componentView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                componentLifecycleOwner
            }
        }

        // Includes the lifecycle owner's id, so the same VIN shown under two lifecycle owners gets
        // two separate scopes.
        val vinScopedComponentScopeId =
            orchestratorKey.getScopeId() + "@" + componentLifecycleOwner.getScopeId()

        val vinScopedComponentScope = remember(vinScopedComponentScopeId, hostScope, componentLifecycleOwner) {
            val koin = hostScope.getKoin()
            // Reuses a scope that already exists under this id instead of creating a second one.
            // This happens when the remember block runs again because its host scope or lifecycle
            // owner inputs changed.
            koin.getScopeOrNull(vinScopedComponentScopeId) ?: run {
                val scope = koin.createScope<FlashQuickActionViewOrchestratorKey>(vinScopedComponentScopeId)
                scope.declare(
                    orchestratorKey,
                    secondaryTypes = listOf(VinScopeKey::class),
                    allowOverride = true,
                )
                scope.declare(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                    allowOverride = true,
                )
                // Linking lets definitions not found in this scope resolve through the host scope.
                scope.linkTo(hostScope)
                scope
            }
        }

        /**
         * Observes the provided lifecycle.
         */
        DisposableEffect(orchestratorKey) {
            // The effect is keyed only on the orchestrator key, so it is torn down and set up
            // again only when the VIN changes.
            val lifecycleDisposable = ParchScreenObserverDisposable(
                parentScope = hostScope,
                vinScopedComponentScopeId = vinScopedComponentScopeId,
                vinScopedComponentScope = vinScopedComponentScope,
                androidLifecycleOwner = androidLifecycleOwner,
            )
            androidLifecycleOwner.lifecycle.addObserver(lifecycleDisposable.lifecycleObserver)

            lifecycleDisposable
        }

        CompositionLocalProvider(
            LocalKoinScope provides vinScopedComponentScope,
        ) {
            FlashQuickActionComposeView(
                viewModel = vinScopedComponentScope.get<FlashQuickActionViewOrchestrator>(),
                analytics = vinScopedComponentScope.get<MaintenanceComingSoonViewOrchestrator.Analytics>(),
                modifier = modifier,
            )
        }
    }
}

private fun disposeVinScopedComponentScope(
    appHostScope: Scope,
    vinScopedComponentScopeId: String,
) {
    appHostScope.getKoin().deleteScope(vinScopedComponentScopeId)
}

private class ParchScreenObserverDisposable(
    private val parentScope: Scope,
    private val vinScopedComponentScopeId: String,
    private val vinScopedComponentScope: Scope,
    private val androidLifecycleOwner: LifecycleOwner,
) : DisposableEffectResult {
    /**
     * Resolved once, at construction, so dispose removes the same observer instance that was added
     * to the lifecycle.
     */
    val lifecycleObserver: ParchLifecycleObserver = vinScopedComponentScope.get()

    override fun dispose() {
        androidLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        // Runs after the observer is removed, so the scope is deleted only once nothing on the
        // lifecycle still refers to its observer.
        disposeVinScopedComponentScope(parentScope, vinScopedComponentScopeId)
    }
}
