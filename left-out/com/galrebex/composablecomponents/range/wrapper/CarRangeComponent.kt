/*
 * Gives each vin its own Koin scope, linked to the caller's scope and holding a
 * CarRangeParchIdentifier, then draws CarRangeComposeView with view data resolved from that scope.
 * The scope is looked up by id before one is created, so recomposition reuses it rather than
 * declaring a second one. The scope is closed when the hosting fragment's or composition's
 * lifecycle reaches destroy, while the back-press handler is started and stopped with the
 * composition.
 */
package com.galrebex.composablecomponents.range.wrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.presentation.BackPressHandler
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun CarRangeComponent(
    modifier: Modifier = Modifier,
    alpha: () -> Float = { 1.0f },
    vin: String,
) {
    // Previews have no Koin scope or lifecycle to attach to, so nothing is drawn there.
    if (LocalInspectionMode.current) return
    val identifier = CarRangeParchIdentifier(vin, null)
    val koinScope = LocalKoinScope.current

    val view = LocalView.current
    val localLifecycleOwner = LocalLifecycleOwner.current

    // Prefer the hosting fragment; fall back to the composition's owner when the view has none
    val viewLifecycle: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            localLifecycleOwner
        }
    }

    // The id is derived from the identifier, which lets the lookup below find a scope made by an
    // earlier composition.
    val scopeId = identifier.getScopeId()
    val scopeDefinition: Scope.() -> Unit = {
        linkTo(koinScope)
        declare(identifier)
    }
    val koin = koinScope.getKoin()
    // Reuse the scope of this identifier, or create one linked to the parent scope
    val scope = koin.getScopeOrNull(scopeId)
        ?: koin.createScope<CarRangeParchIdentifier>(scopeId).apply(scopeDefinition)

    // The scope outlives leaving the composition and is closed only when the chosen owner is
    // destroyed; the observer then unregisters itself.
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scope.close()
            viewLifecycle.lifecycle.removeObserver(this)
        }
    }

    // Keyed on scope, so a different scope re-registers the observer and gets its own handler;
    // onStop runs each time the composable leaves composition.
    DisposableEffect(scope) {
        viewLifecycle.lifecycle.addObserver(observer)

        val backPressHandler = scope.get<BackPressHandler>()
        backPressHandler.onStart()

        onDispose {
            backPressHandler.onStop()
        }
    }

    // Children resolve dependencies from the new scope, including the identifier declared in it.
    CompositionLocalProvider(
        LocalKoinScope provides scope,
    ) {
        CarRangeComposeView(
            modifier = modifier,
            alpha = alpha,
            viewData = scope.get(),
        )
    }
}
