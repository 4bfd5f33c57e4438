/*
 * Renders climateComposeView for one vin inside its own Koin scope, keyed by a
 * ClimateComponentScope built from that vin. The scope is either reused or created and linked to
 * the parent scope from LocalKoinScope. It is then provided back through LocalKoinScope, so the
 * orchestrator, the viewData and nested lookups all resolve from it. The scope is closed when the
 * hosting fragment's or owner's lifecycle is destroyed. The BackPressHandler is started when the
 * effect enters and is stopped on dispose.
 */
package com.galrebex.composablecomponents.syrarex.climate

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

@Composable
fun ClimateComponent(
    vin: String,
    modifier: Modifier = Modifier,
) {
    val scopeContext = ClimateComponentScope(vin = vin)
    // In inspection mode the function returns before touching Koin or any lifecycle, so nothing is
    // rendered.
    if (LocalInspectionMode.current) return
    val parentKoinScope = LocalKoinScope.current
    val composeView = LocalView.current
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Prefer the hosting fragment's lifecycle; fall back to the composition's owner when the view has no fragment
    val lifeCycleAwareLocalView = remember(composeView) {
        try {
            composeView.findFragment<Fragment>()
        } catch (ignore: IllegalStateException) {
            lifeCycleOwner
        }
    }
    val scopeId = scopeContext.getScopeId()
    val koin = parentKoinScope.getKoin()
    // An already open scope with this id is reused across recompositions. A new one is created
    // only when none exists.
    val composeKoinScope = koin.getScopeOrNull(scopeId)
        ?: koin.createScope<ClimateComponentScope>(scopeId).apply {
            linkTo(parentKoinScope)
            // Declaring the context makes the vin-carrying ClimateComponentScope injectable into
            // this scope's definitions.
            declare(scopeContext)
        }

    val composeLifeCycleAwareLifeCycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The scope is closed on lifecycle destruction, not in onDispose, so it survives the
            // composable leaving and re-entering composition while the host lives.
            composeKoinScope.close()
            lifeCycleAwareLocalView.lifecycle.removeObserver(this)
        }
    }

    // The effect is keyed on the scope, so the observer is registered again only when a different
    // scope is resolved.
    DisposableEffect(composeKoinScope) {
        lifeCycleAwareLocalView.lifecycle.addObserver(composeLifeCycleAwareLifeCycleObserver)

        val backPressHandler = composeKoinScope.get<BackPressHandler>()
        backPressHandler.onStart()
        onDispose {
            backPressHandler.onStop()
        }
    }

    CompositionLocalProvider(LocalKoinScope provides composeKoinScope) {
        climateComposeView(
            orchestrator = composeKoinScope.get(),
            viewData = composeKoinScope.get(),
            modifier = modifier
        )
    }
}
