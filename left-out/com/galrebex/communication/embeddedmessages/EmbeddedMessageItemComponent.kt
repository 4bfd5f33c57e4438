package com.galrebex.communication.embeddedmessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.galrebex.communication.embeddedmessages.entity.Placement
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.ParchLifecycleObserver

import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

import scopekey.ScopeKey

/**
 * Shows the embedded messages for [placement] inside a Koin scope of their own,
 * linked to the scope provided by [LocalKoinScope]. Nothing is shown in inspection mode.
 *
 * @param modifier a modifier to apply to the message view. Defaults to [Modifier].
 * @param content wraps the message view; by default it only shows it.
 * @param placement the placement the messages are shown for.
 */

@Composable
fun EmbeddedMessageItemComponent(
    modifier: Modifier = Modifier,
    content: @Composable (@Composable () -> Unit) -> Unit = { it() },
    placement: Placement
) {
    val scopeKey = EmbeddedMessageItemScopeKey(placement)

    if (!LocalInspectionMode.current) {
        val parentScope: Scope = LocalKoinScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // The hosting fragment's lifecycle, or the local lifecycle owner outside of a fragment.
        val observedOwner: LifecycleOwner = remember(view) {
            try {
                // findFragment throws IllegalStateException when the view has no fragment.
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // The placement key and lifecycle owner are joined with "@", so one placement gets a
        // separate scope under each lifecycle owner.
        val scopeId = scopeKey.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // An existing scope with this id is reused. Only a newly created scope gets the
            // declarations and the parent link.
            koin.getScopeOrNull(scopeId) ?: koin.createScope<EmbeddedMessageItemScopeKey>(scopeId).also { created ->
                created.declare(scopeKey, secondaryTypes = listOf(ScopeKey::class))
                created.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Definitions not found in this scope are resolved from the parent scope.
                created.linkTo(parentScope)
            }
        }

        // On leaving composition or a new scopeKey, scope or observed owner, the observer is
        // removed and the scope deleted.
        DisposableEffect(scopeKey, scope, observedOwner) {
            val observer = scope.get<ParchLifecycleObserver>()
            // This follows the fragment's lifecycle when there is one, which may differ from the
            // owner in the scope id.
            observedOwner.lifecycle.addObserver(observer)
            ComposeScopeDisposable(observedOwner, parentScope, scopeId, observer)
        }

        CompositionLocalProvider(LocalKoinScope provides scope) {
            EmbeddedMessageItemView(
                modifier,
                content,
                scope.get<EmbeddedMessageItemViewModel>(),
                scope.get<EmbeddedMessageItemContract.Callbacks>()
            )
        }
    }
}
