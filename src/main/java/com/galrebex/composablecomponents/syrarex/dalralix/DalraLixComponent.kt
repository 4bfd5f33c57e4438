/*
 * Renders the DalraLix compose view inside a Koin child scope, so its orchestrator and view state
 * come from that scope. The scope id joins the Koin scope ids of the VIN holder and the local
 * lifecycle owner. An existing scope with that id is reused; otherwise one is created, given the
 * VIN holder and ViewModelStoreOwner, and linked to the parent scope from the composition local. A
 * disposable effect adds the scope's Orchestrator as an observer of the chosen lifecycle, and on
 * dispose removes it and deletes the scope.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun DalraLixComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    // `scopeContent` is the Composable body that will be rendered inside the provided scope.
    // Here we create the view and pass the view orchestrator and view state from the scoped Koin.
    val scopeContent: @Composable Scope.() -> Unit = {
        DalraLixComposeView(
            orchestrator = get(),
            viewData = get(),
            modifier = modifier,
        )
    }

    if (LocalInspectionMode.current) {
        // Nothing is rendered in inspection mode.
    } else {
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val localLifecycleOwner = LocalLifecycleOwner.current
        // Throws IllegalStateException with this message when no owner is provided; the owner is
        // later declared in the child scope.
        val localViewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
        // Prefer the lifecycle of the hosting fragment, falling back to the local lifecycle owner.
        val lifecycleOwner: LifecycleOwner =
            remember(view) {
                // findFragment throws IllegalStateException when the view has no hosting fragment,
                // for example when it sits directly in an activity, and that case falls back to
                // the local owner.
                try {
                    FragmentManager.findFragment<Fragment>(view) // 'view' is the AndroidView
                } catch (_: IllegalStateException) {
                    localLifecycleOwner
                }
            }

        val vinHolder = VinHolder(vin = vin)
        // Because the lifecycle owner's id is part of the key, the same VIN under two different
        // owners gets two separate scopes.
        val scopeId = vinHolder.getScopeId() + "@" + localLifecycleOwner.getScopeId()

        val localScope =
            remember(scopeId, parentScope, localLifecycleOwner) {
                // Looking the id up first means a recreated remember block picks up a scope that
                // still exists instead of creating a second one with the same id.
                val existing = parentScope.getKoin().getScopeOrNull(scopeId)
                existing ?: run {
                    parentScope.getKoin().createScope<VinHolder>(scopeId).also { newScope ->
                        newScope.declare(vinHolder, secondaryTypes = listOf(NavigationDestination::class))
                        newScope.declare(localViewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                        // Linking lets anything not declared in this scope be resolved from the
                        // parent scope.
                        newScope.linkTo(parentScope)
                    }
                }
            }
        val scopedLifecycleEffects: DisposableEffectScope.() -> DisposableEffectResult =
            remember(localScope, lifecycleOwner, parentScope, scopeId) {
                effect@{
                    val orch = localScope.get<Orchestrator>()
                    lifecycleOwner.lifecycle.addObserver(orch)
                    object : DisposableEffectResult {
                        override fun dispose() {
                            lifecycleOwner.lifecycle.removeObserver(orch)
                            // Uses the scopeId captured when this block was remembered, so a key
                            // change deletes the old scope rather than the new one.
                            parentScope.getKoin().deleteScope(scopeId)
                        }
                    }
                }
            }

        // When any key changes, the previous dispose runs before the new effect attaches.
        DisposableEffect(vinHolder, localScope, scopedLifecycleEffects)
        // Nested components read this composition local, so they use the child scope as their
        // parent.
        CompositionLocalProvider(scopeLocal provides localScope) {
            scopeContent(localScope)
        }
    }
}
