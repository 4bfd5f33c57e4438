/*
 * Builds a screen identifier and gets or creates a Koin scope for it. The scope is keyed by the
 * screen's scope id plus the lifecycle owner's scope id. When the scope is first created, the
 * screen and the ViewModelStoreOwner are declared in it and it is linked to the parent scope. An
 * Orchestrator taken from that scope observes the host lifecycle. LifecycleScopeDisposable removes
 * that observer and deletes the scope when the effect is disposed.
 */
package com.galrebex.car.software.ui.softwaresuccess

import Uo.NavigationDestination
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import org.koin.core.Koin
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

/**
 * Shows the car software success screen inside its own Koin scope, which is linked to the
 * surrounding scope and removed again when the screen leaves the composition.
 */
@Composable
internal fun CarSoftwareSuccessViewComponent(
    carSoftwareSuccessType: SuccessDataType,
    onOkOrCloseButtonClicked: () -> Unit,
) {

    val screen =
        CarSoftwareSuccessEntryPointIdentifier(
            onOkOrCloseButtonClicked,
            carSoftwareSuccessType,
        )

    // The lambda receives the scope and runs with LocalScope set to it (see below).
    val content: @Composable (Scope) -> Unit = ComposableSingletons.viewLambda

    // Nothing is drawn in inspection mode.
    if (!LocalInspectionMode.current) {
        val parentScope: Scope = LocalScope.current
        val view: View = LocalView.current
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        // Throws when no owner is provided, because the new scope declares this owner as its
        // ViewModelStoreOwner.
        val viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Prefer the hosting fragment when the view belongs to one.
        val hostLifecycleOwner: LifecycleOwner = remember(view) {
            // findFragment throws IllegalStateException when the view has no fragment, so the
            // composition's lifecycle owner is used instead; remember keeps the result until the
            // view changes.
            try {
                FragmentManager.findFragment<Fragment>(view)
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // Joining with "@" gives the same screen a separate scope under each lifecycle owner.
        val scopeId = screen.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope: Scope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin: Koin = parentScope.getKoin()
            // A scope already registered under this id is reused as is, so the declarations below
            // run only on creation.
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<CarSoftwareSuccessEntryPointIdentifier>(scopeId).also { newScope ->
                    newScope.declare(screen, secondaryTypes = listOf(NavigationDestination::class))
                    newScope.declare<ViewModelStoreOwner>(
                        viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class),
                    )
                    // Linking lets lookups that fail here fall back to the parent scope.
                    newScope.linkTo(parentScope)
                }
        }

        // Keyed on screen and scope, so a change in either disposes the old result before
        // registering again.
        DisposableEffect(screen, scope) {
            val orchestrator = scope.get<Orchestrator>()
            hostLifecycleOwner.lifecycle.addObserver(orchestrator)
            // Disposal removes the observer and deletes scopeId through the parent scope's Koin,
            // the same instance that created it.
            LifecycleScopeDisposable(hostLifecycleOwner, parentScope, scopeId, orchestrator)
        }

        CompositionLocalProvider(LocalScope provides scope) {
            content(scope)
        }
    }
}
