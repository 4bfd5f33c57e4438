/*
 * Hosts the select-car UI inside a Koin scope tied to the current view's lifecycle owner. Outside
 * inspection mode, it builds a scope id from the orchestrator's and the owner's scope ids and
 * finds or creates that scope. It declares the orchestrator and the ViewModelStoreOwner in the
 * scope and links it to the parent scope from KoinScopeLocal. A disposable effect then attaches
 * the scope's ParchLifecycleObserver to the fragment or fallback owner; on disposal it removes the
 * observer and deletes the scope by id. The scope is provided to children through KoinScopeLocal
 * before selectCarViewInScope renders.
 */
package com.galrebex.widget.selectcarui.selectcar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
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
import com.galrebex.parch.ParchLifecycleObserver
import component.ScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

@Composable
internal fun SelectCarComponent(updateWidget: CarCalneToViewOrchestrator) {
    val isInspectionMode = LocalInspectionMode.current
    if (isInspectionMode) {
        // In previews nothing renders, so no Koin scope or lifecycle observer is set up.
        return
    }

    val parentScope = KoinScopeLocal.current
    val view = LocalView.current
    val fallbackLifecycleOwner = LocalLifecycleOwner.current
    // A missing owner fails at once, because the scope below declares it as a dependency.
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
            )

    val lifecycleOwner =
        remember(view) {
            // findFragment throws IllegalStateException when the view is not inside a fragment,
            // and the composition's LifecycleOwner is used instead; the result is remembered per
            // view, so the lookup runs once.
            try {
                view.findFragment<Fragment>()
            } catch (_: IllegalStateException) {
                fallbackLifecycleOwner
            }
        }

    // Joining both ids gives one scope per orchestrator type and lifecycle owner.
    val scopeId = """${CancelAutoRenewSheetViewOrchestrator.getScopeId()}@${fallbackLifecycleOwner.getScopeId()}"""
    // Reuses an existing scope with this id; only a newly created scope is populated and linked.
    val scope = remember(scopeId, parentScope, fallbackLifecycleOwner) {
        val koin = parentScope.getKoin()
        val existing = koin.getScopeOrNull(scopeId)
        existing ?: run {
            val qualifier = TypeQualifier(CancelAutoRenewSheetViewOrchestrator::class)
            koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$qualifier" }
            koin.createScope(scopeId, qualifier, null)
        }.apply {
            // Passing allowOverride lets these declarations replace earlier ones in the same scope
            // instead of failing.
            declare(
                CancelAutoRenewSheetViewOrchestrator,
                secondaryTypes = listOf(ScopeComponent::class),
                allowOverride = true,
            )
            declare<ViewModelStoreOwner>(
                viewModelStoreOwner,
                secondaryTypes = listOf(ViewModelStoreOwner::class),
                allowOverride = true,
            )
            linkTo(parentScope)
        }
    }

    // Keyed on the owner and scope, so the observer is added for each owner and scope, and the scope
    // is deleted when the composable leaves or the scope is replaced.
    DisposableEffect(lifecycleOwner, scope) {
        // The observer is resolved from this scope, so it can use the declarations above and,
        // through the link, the parent's definitions.
        val lifecycleObserver = scope.get<ParchLifecycleObserver>()
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        LifecycleDisposable(
            lifecycleOwner = lifecycleOwner,
            scope = parentScope,
            scopeId = scopeId,
            lifecycleObserver = lifecycleObserver,
        )
    }

    CompositionLocalProvider(KoinScopeLocal provides scope) {
        selectCarViewInScope(scope, updateWidget)
    }
}

private class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: Scope,
    private val scopeId: String,
    private val lifecycleObserver: ParchLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        // Deletion looks the scope up by id through the Koin instance, so it closes whichever
        // scope currently holds scopeId.
        scope.getKoin().deleteScope(scopeId)
    }
}
