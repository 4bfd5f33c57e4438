/*
 * Outside inspection mode, this composable finds or creates a Koin scope for
 * ValleVelCarTabCardParchScope, linked to the parent scope from LocalKoinScope. It closes that
 * scope when the hosting fragment, or else the composition's lifecycle owner, is destroyed. It
 * calls ParchLifecycle onStart and onStop as the composable enters and leaves composition. It
 * renders ValleVelCarTabCardComposeView with dependencies from that scope and provides the scope
 * to its children.
 */
package com.galrebex.composablecomponents.cartab.vallevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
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
import com.galrebex.parch.ParchLifecycle
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun ValleVelCarTabCardComponent(modifier: Modifier = Modifier) {
    // In inspection mode nothing is rendered at all, so no Koin lookups run there.
    if (!LocalInspectionMode.current) {
        val parentScope: Scope = LocalKoinScope.current
        val localLifecycleOwner = LocalLifecycleOwner.current
        // Prefer the hosting fragment's lifecycle, fall back to the composition's owner
        val fragment: LifecycleOwner =
            LocalView.current.let { view ->
                return@let remember(view) {
                    try {
                        view.findFragment<Fragment>()
                    } catch (e: IllegalStateException) {
                        localLifecycleOwner
                    }
                }
            }
        // The id comes from one shared object, so every call gets the same id and reuses one scope
        // until it is closed.
        val scopeId = ValleVelCarTabCardParchScope.getScopeId()
        val setupScope: (Scope) -> Unit = remember(parentScope) {
            { scope: Scope ->
                scope.linkTo(parentScope)
                scope.declare(ValleVelCarTabCardParchScope, allowOverride = true)
            }
        }
        val koin = parentScope.getKoin()
        // Reuse an existing scope for this component, otherwise create and link a new one
        val existingScope = koin.getScopeOrNull(scopeId)
        // setupScope runs only on a newly created scope; a reused scope keeps whatever links it
        // already had.
        val koinScope = existingScope
            ?: koin.createScope<ValleVelCarTabCardParchScope>(scopeId).also(setupScope)
        val dispose =
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    koinScope.close()
                    fragment.lifecycle.removeObserver(this)
                }
            }
        // Only the call that created the scope adds the destroy observer, so the scope is closed
        // only when that creator's owner is destroyed.
        DisposableEffect(koinScope, effect = {
            if (existingScope == null) fragment.lifecycle.addObserver(dispose)
            val parchLifecycle = koinScope.get<ParchLifecycle>()
            parchLifecycle.onStart()
            object : DisposableEffectResult {
                // This stops ParchLifecycle when the composable leaves composition or koinScope
                // changes, but the scope stays open until onDestroy.
                override fun dispose() {
                    parchLifecycle.onStop()
                }
            }
        })

        CompositionLocalProvider(
            LocalKoinScope provides koinScope,
        ) {
            ValleVelCarTabCardComposeView(
                modifier = modifier,
                navigation = koinScope.get(),
                trackerScreen = koinScope.get(),
            )
        }
    }
}
