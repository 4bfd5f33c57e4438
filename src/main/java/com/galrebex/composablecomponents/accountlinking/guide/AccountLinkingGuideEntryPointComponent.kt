/*
 * Builds a Koin scope for the guide, seeds it with the arguments and the ViewModelStoreOwner, and
 * composes the guide view with objects resolved from it. The scope is looked up by id before it is
 * created, so recompositions with the same id reuse it. A DisposableEffect attaches the scope's
 * Orchestrator to the hosting lifecycle and hands cleanup to ScopeDisposer.
 */
package com.galrebex.composablecomponents.accountlinking.guide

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
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import com.galrebex.composablecomponents.accountlinking.guide.AccountLinkingPresentable.NotLinkedReader

@Composable
fun AccountLinkingGuideEntryPointComponent(modifier: Modifier = Modifier, vin: Vin) {
    val args = AccountLinkingGuideArgs(vin)

    // Runs only once the scope below exists, since both the view-data reader and the orchestrator
    // are resolved from the scope it receives.
    val content: @Composable (Scope) -> Unit = { parchScope ->
        AccountLinkingGuideEntryPointComposeView(
            modifier = modifier,
            viewData = parchScope.get<NotLinkedReader>(),
            orchestrator = parchScope.get<AccountLinkingGuideOrchestrator>()
        )
    }

    // Nothing is composed in inspection mode
    if (!LocalInspectionMode.current) {
        val koinScope = scopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Fails fast instead of building a scope with no ViewModelStoreOwner to declare.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Prefer the fragment hosting the view; fall back to the composition's lifecycle owner
        val viewLifecycleOwner = remember<LifecycleOwner>(view) {
            try {
                // findFragment throws IllegalStateException when the view is not inside a
                // fragment, which selects the fallback.
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // The id joins the identities of the args and the lifecycle owner, so a different owner
        // gets a separate scope.
        val scopeId = args.getScopeId() + "@" + lifecycleOwner.getScopeId()

        // Reuses the scope registered under scopeId, or creates one holding the args and the ViewModelStoreOwner
        val scope = remember(scopeId, koinScope, lifecycleOwner) {
            val koin = koinScope.getKoin()

            koin.getScopeOrNull(scopeId) ?: run {
                val qualifier = TypeQualifier(AccountLinkingGuideArgs::class)
                koin.logger.log(Level.DEBUG) { "|- create scope - id:'" + scopeId + "' q:" + qualifier }
                val scope = koin.createScope(scopeId, qualifier, null)

                // Lookups for NavigationDestination in this scope return these args.
                scope.declare(args, secondaryTypes = listOf(NavigationDestination::class))

                scope.declare<ViewModelStoreOwner>(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class)
                )

                // Definitions missing from the new scope are resolved from the enclosing Koin
                // scope.
                scope.linkTo(koinScope)

                scope
            }
        }

        DisposableEffect(args, scope) {
            val orchestrator = scope.get<Orchestrator>()
            // ScopeDisposer removes this observer and deletes the scope when the effect is
            // disposed or its keys change.
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)

            ScopeDisposer(viewLifecycleOwner, koinScope, scopeId, orchestrator)
        }

        // Composables inside content that read the local scope see the new scope instead of the
        // outer one.
        CompositionLocalProvider(
            scopeLocal provides scope
        ) {
            content(scope)
        }
    }
}
