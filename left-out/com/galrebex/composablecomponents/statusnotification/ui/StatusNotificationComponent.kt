/*
 * Hosts the status notification UI in a Koin scope tied to the surrounding screen's lifecycle.
 * Outside inspection mode it reuses or creates a scope with the entry point's id, linked to the
 * parent scope, and closes it when the lifecycle owner is destroyed. While composed, it starts the
 * scoped ParchLifecycle and then renders StatusNotificationContent with that scope's view model.
 */
package com.galrebex.composablecomponents.statusnotification.ui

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
import com.galrebex.parch.ParchLifecycle
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
public fun StatusNotificationComponent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    val entryPoint = StatusNotificationEntryPoint

    // In preview or inspection mode nothing is composed, not even the content lambda.
    if (!LocalInspectionMode.current) {
        val parentScope = LocalKoinScope.current

        val view = LocalView.current

        val localLifecycleOwner = LocalLifecycleOwner.current

        // Prefer the hosting fragment's lifecycle, fall back to the composition's owner
        val lifecycleOwner: LifecycleOwner =
            remember(view) {
                try {
                    // findFragment throws IllegalStateException when the view has no fragment
                    // ancestor, which leads to the fallback.
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    localLifecycleOwner
                }
            }

        // The id comes from the entry point object, so recompositions and later entries resolve to
        // the same scope.
        val scopeId = entryPoint.getScopeId()

        // Links a freshly created scope to the parent and registers the entry point in it
        val scopeSetup: Scope.() -> Unit =
            remember(parentScope) {
                {
                    linkTo(parentScope)
                    declare(entryPoint, allowOverride = true)
                }
            }

        val koin = parentScope.getKoin()
        // An existing scope is reused as is, so scopeSetup runs only when the scope is first
        // created.
        val entryPointScope =
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<StatusNotificationEntryPoint>(scopeId).apply(scopeSetup)

        // Closes the scope once the owning lifecycle is destroyed
        val observer =
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    entryPointScope.close()
                    // The observer removes itself, so closing happens once per registration.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }

        // Keyed on the scope, the effect re-runs only when a different scope instance is returned.
        DisposableEffect(entryPointScope) {
            lifecycleOwner.lifecycle.addObserver(observer)

            val scopedComp = entryPointScope.get<ParchLifecycle>()
            scopedComp.onStart()

            onDispose {
                scopedComp.onStop()
            }
        }

        // Descendants that read LocalKoinScope resolve from the entry point scope rather than the
        // parent.
        CompositionLocalProvider(LocalKoinScope provides entryPointScope) {
            StatusNotificationContent(modifier, entryPointScope.get<StatusNotificationContract.ViewModel>(), content)
        }
    }
}
