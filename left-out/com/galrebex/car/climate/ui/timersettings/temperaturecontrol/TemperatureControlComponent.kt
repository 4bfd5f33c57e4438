/*
 * Renders the temperature-control view inside its own Koin scope, which is looked up by the
 * identifier's scope id or else created and linked to the surrounding scope. That scope is closed
 * when the owning fragment, or failing that the local lifecycle owner, is destroyed. A back-press
 * handler taken from the scope runs from effect start until dispose, and child composables get the
 * scope through LocalKoinScope.
 */
package com.galrebex.car.climate.ui.timersettings.temperaturecontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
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

@Composable
public fun TemperatureControlComponent(
    onValueChanged: (value: Int) -> Unit
) {
    // In previews and inspection nothing is drawn, so no scope or handler is created.
    if (LocalInspectionMode.current) {
        return
    }
    val identifier = TemperatureControlIdentifier
    val currentScope = LocalKoinScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is re-resolved only when the view changes; findFragment throws when the view has no
    // fragment.
    val lcOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (stateException: IllegalStateException) {
            // Default to the lifecycle owner of locally provided component
            lifecycleOwner
        }
    }

    val koin = currentScope.getKoin()
    val existingScope = koin.getScopeOrNull(identifier.getScopeId())
    // Reusing an existing scope lets later compositions share one set of instances; linkTo lets
    // definitions missing here resolve from the parent scope.
    val scope = existingScope
        ?: koin.createScope<TemperatureControlIdentifier>(identifier.getScopeId()).apply {
            linkTo(currentScope)
            declare(identifier, allowOverride = true)
        }

    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scope.close()
            lcOwner.lifecycle.removeObserver(this)
        }
    }
    DisposableEffect(scope) {
        // Only the composition that created the scope registers the close observer, so it is added
        // once per scope.
        if (existingScope == null) lcOwner.lifecycle.addObserver(observer)
        val backPressHandler = scope.get<BackPressHandler>()
        backPressHandler.onStart()
        onDispose {
            backPressHandler.onStop()
        }
    }
    CompositionLocalProvider(LocalKoinScope provides scope) {
        TemperatureControlComposeView(
            orchestrator = scope.get(),
            viewData = scope.get(),
            onValueChanged = onValueChanged
        )
    }
}
