/*
 * Hosts ConnectYourAppScreen in a Koin scope of its own. The scope is created or reused under an
 * id built from the navigation object and lifecycle owner, holds the navigation and
 * ViewModelStoreOwner, and falls back to the enclosing scope. A ParchLifecycleObserver from it
 * follows the hosting lifecycle until disposal, which deletes the scope.
 */
package com.galrebex.composablecomponents.connectyourapp.ui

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
import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.parch.ParchLifecycleObserver
import navigation.ParchNavigation
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Shows the connect-your-app content inside its own Koin scope. The scope is keyed by the navigation entry and the
 * hosting lifecycle owner, linked to the surrounding scope and deleted again when the component is disposed.
 */
@Composable
public fun ConnectYourAppComponent(orderId: OrderId) {
    val navigation = DalraLixNavigation(orderId)
    val content: @Composable (Scope) -> Unit = { _ -> ConnectYourAppScreen() }

    // Inspection mode renders nothing and creates no scope.
    if (LocalInspectionMode.current) return

    val outerScope = KoinScopeLocal.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // Prefers the hosting fragment; findFragment throws IllegalStateException when the view has
    // none, so the composition's lifecycle owner is used instead.
    val owner: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    val scopeId = "${navigation.getScopeId()}@${lifecycleOwner.getScopeId()}"
    val scope = remember(scopeId, outerScope, lifecycleOwner) {
        val koin = outerScope.getKoin()
        // An existing scope with this id is reused, since Koin's createScope rejects a duplicate
        // id.
        koin.getScopeOrNull(scopeId) ?: run {
            val qualifier = TypeQualifier(DalraLixNavigation::class)
            koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$qualifier" }

            koin.createScope(scopeId, qualifier, null).apply {
                declare(navigation, secondaryTypes = listOf(ParchNavigation::class))
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Lookups that miss here fall through to the outer scope.
                linkTo(outerScope)
            }
        }
    }

    DisposableEffect(navigation) {
        val viewModelLifecycleObserver = scope.get<ParchLifecycleObserver>()
        owner.lifecycle.addObserver(viewModelLifecycleObserver)
        onDispose {
            owner.lifecycle.removeObserver(viewModelLifecycleObserver)
            // The scope is deleted under the same id it was keyed by, so a later composition
            // builds a fresh one.
            outerScope.getKoin().deleteScope(scopeId)
        }
    }

    // Nested lookups in content resolve against the new scope rather than the outer one.
    CompositionLocalProvider(KoinScopeLocal provides scope) {
        content(scope)
    }
}
