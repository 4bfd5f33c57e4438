/*
 * Gives a timer list its own Koin scope that lasts as long as its host lifecycle. The scope is
 * found by an id derived from the identifier. It is created only if absent, and then it is linked
 * to the outer LocalScope and given the identifier. A LifecycleComponent from the scope runs
 * between entering and leaving composition. The scope is closed when the host is destroyed, and
 * the contents reach it through LocalScope.
 */
package com.galrebex.car.charge.braderel.ui.evterel.timerlist.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.car.charge.braderel.ui.evterel.timerlist.DranoVoListIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.LifecycleComponent
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
internal fun DranoVoListComponent(
    identifier: DranoVoListIdentifier
) {
    val contents: @Composable (Scope) -> Unit = DranoVoListContents.instance.content()

    // Do not render the component if it's in compose preview mode
    if (LocalInspectionMode.current) return

    val outerScope = LocalScope.current
    // The enclosing Fragment is preferred, and findFragment throws IllegalStateException when the
    // view has none. The result is remembered per view.
    val lifecycleOwner = with(LocalView.current) {
        val localLifecycleOwner = LocalLifecycleOwner.current
        remember(this) {
            try {
                findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                localLifecycleOwner
            }
        }
    }
    val scopeInstanceId = identifier.getScopeId()

    // Links a newly created scope to the outer one and registers the identifier in it
    val scopeInit = remember(outerScope, identifier) {
        { createdScope: Scope ->
            createdScope.linkTo(outerScope)
            createdScope.declare(identifier)
        }
    }
    val koin = outerScope.getKoin()

    val existingScope = koin.getScopeOrNull(scopeInstanceId)
    // Reusing a found scope keeps its instances across recompositions and re-entry. Only a new
    // scope is linked and declared.
    val scope: Scope = existingScope
        ?: koin.createScope<DranoVoListIdentifier>(scopeInstanceId).also(scopeInit)

    // Closing the scope on destroy also ends everything it holds. The watcher then unregisters
    // itself so it fires once.
    class LifecycleWatcher : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scope.close()

            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    val observer = LifecycleWatcher()

    // This is keyed on scope, so start and stop run once per scope and not on every recomposition.
    DisposableEffect(key1 = scope) {
        // The observer is registered only once, for a newly created scope.
        if (existingScope == null) lifecycleOwner.lifecycle.addObserver(observer)

        // Create instance and call onStart
        scope.get<LifecycleComponent>().also { it.onStart() }.let {
            onDispose { it.onStop() }
        }
    }

    CompositionLocalProvider(
        LocalScope provides scope
    ) {
        contents(scope)
    }
}
