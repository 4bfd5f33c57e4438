/*
 * Sets up a dependency scope for the charge status overview and draws the overview inside it. An
 * AddressSelectionView is built from the vin. A Koin scope whose id joins that view's scope id
 * with the lifecycle owner's is looked up, or else created and linked to the enclosing LocalScope.
 * The Orchestrator resolved from that scope observes the hosting Fragment's lifecycle, or the
 * composition's, until the effect is disposed. The scope is then provided as LocalScope, so the
 * content gets its orchestrator and state from it.
 */
package com.galrebex.composablecomponents.syrarex.charge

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
import com.galrebex.composablecomponents.syrarex.charge.ChargeStatusOverviewContract
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier

@Suppress(
    "CyclomaticComplexMethod",
    "NullSafe",
    "ModifierParameter",
    "TooManyFunctions",
    "LongMethod",
    "SpreadOperator",
)
@OptIn(KoinInternalApi::class)
@Composable
fun ChargeStatusOverviewComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    // This is not remembered, so it is rebuilt on every recomposition. It is also a key of the
    // DisposableEffect below, so its equality decides whether that effect restarts.
    val addressSelectionView = AddressSelectionView(vin)

    // Preview and inspection rendering stops here, before any scope lookup, so nothing is drawn
    // there.
    if (LocalInspectionMode.current) {
        return
    }

    val scope = LocalScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }

    // The Fragment is found only once per view. When no Fragment hosts the view, its exception is
    // expected and swallowed.
    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    val viewModelStoreLifecycleOwner: LifecycleOwner =
        remember(view) {
            try {
                // Prefer the Fragment hosting this view as lifecycle owner
                view.findFragment<Fragment>()
            } catch (
                @Suppress("UNUSED_VARIABLE") e: IllegalStateException
            ) {
                // No Fragment found for this view, fall back to the composition's LifecycleOwner
                lifecycleOwner
            }
        }

    // Joining both ids gives one scope per view and lifecycle owner pair, in the form "a@b". The
    // same pair finds the same scope again on later compositions.
    val id = addressSelectionView.getScopeId() + "@" + lifecycleOwner.getScopeId()

    val newScope =
        remember(lifecycleOwner, id, scope) {
            val koin = scope.getKoin()
            // Reuse an existing scope with this id, otherwise create, populate and link a new one
            koin.getScopeOrNull(id) ?: run {
                // The qualifier names AddressSelectionView, so scoped definitions declared for
                // that type apply here.
                val qualifier = TypeQualifier(AddressSelectionView::class)
                koin.logger.log(Level.DEBUG) { "|- create scope - id:'$id' q:$qualifier" }
                koin.createScope(id, qualifier, null).apply {
                    declare(addressSelectionView, secondaryTypes = listOf(NavigationDestination::class))
                    declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    // Lookups that miss in the new scope fall through to the enclosing scope.
                    linkTo(scope)
                }
            }
        }

    DisposableEffect(addressSelectionView, newScope) {
        val orchestrator = newScope.get<Orchestrator>()
        // Attaching to the Fragment's lifecycle when one exists ties the orchestrator to the
        // Fragment rather than only to the composition.
        viewModelStoreLifecycleOwner.lifecycle.addObserver(orchestrator)
        // The returned disposer undoes both steps when a key changes or the effect leaves
        // composition.
        ScopeLifecycleDisposer(viewModelStoreLifecycleOwner, scope, id, orchestrator)
    }

    // Content below resolves its dependencies from the new scope. Both get calls run on every
    // recomposition.
    CompositionLocalProvider(LocalScope provides newScope) {
        ChargeStatusOverviewComposeView(
            orchestrator = newScope.get<ChargeStatusOverviewOrchestrator>(),
            viewData = newScope.get<ChargeStatusOverviewContract.ChargeStatusStates>(),
            modifier = modifier
        )
    }
}
