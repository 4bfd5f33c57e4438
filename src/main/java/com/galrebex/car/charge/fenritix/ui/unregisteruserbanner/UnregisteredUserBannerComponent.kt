/*
 * Renders the unregistered-user banner inside a Koin scope kept per model and lifecycle owner, and
 * emits nothing in inspection mode. The scope is reused if one with the same id exists; otherwise
 * it is created, given the model and the ViewModelStoreOwner, and linked to the enclosing scope.
 * An effect attaches the scope's Orchestrator to a lifecycle, then detaches it and deletes the
 * scope on disposal. The view gets its orchestrator and view data from that scope.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.Koin
import org.koin.core.component.getScopeId

@Composable
fun UnregisteredUserBannerComponent(identifier: UnregisteredUserBannerModel) {
    // Inside inspection mode no scope, orchestrator or view is created.
    if (!LocalInspectionMode.current) {
        val currentScope = LocalScope.current
        val view = LocalView.current
        // Observe the hosting fragment's lifecycle when there is one, otherwise the local lifecycle owner.
        val localLifecycleOwner = LocalLifecycleOwner.current; val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"); val unregisterUserBannerComposeLifecycleOwner = remember(view) { try { view.findFragment<Fragment>() } catch (e: IllegalStateException) { localLifecycleOwner } }
        // Ids "A" and "B" give "A@B", so the same model under another lifecycle owner gets its own
        // scope.
        val scopeId = identifier.getScopeId() + "@" + localLifecycleOwner.getScopeId()
        val scope = remember(scopeId, currentScope, localLifecycleOwner) {
            val koin = currentScope.getKoin()
            koin.getScopeOrNull(scopeId) ?: koin.createScope<UnregisteredUserBannerModel>(
                scopeId
            ).apply {
                // Declared also as NavigationDestination, so lookups by that type resolve to the
                // model.
                declare(identifier, secondaryTypes = listOf(NavigationDestination::class), allowOverride = true)
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class), allowOverride = true)

                // Definitions not found here are then resolved from the enclosing scope.
                linkTo(currentScope)
            }
        }
        // Keyed on the model and the scope. Disposal detaches the orchestrator and deletes the
        // scope, so the next composition builds a fresh one.
        DisposableEffect(identifier, scope) {
            val orchestrator = scope.get<Orchestrator>()
            unregisterUserBannerComposeLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                unregisterUserBannerComposeLifecycleOwner.lifecycle.removeObserver(orchestrator)

                val koin: Koin = currentScope.getKoin()
                koin.deleteScope(scopeId)
            }
        }
        // Content below resolves its dependencies from this scope.
        CompositionLocalProvider(LocalScope provides scope) {
            UnregisterUserBannerComposeView(
                orchestrator = scope.get(),
                viewData = scope.get(),
            )
        }
    }
}
