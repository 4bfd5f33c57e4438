/*
 * Shows a charge status screen inside a Koin scope tied to one identifier and one lifecycle owner.
 * Outside preview mode it finds or creates that scope, puts the identifier and the view model
 * store owner into it, and links it to the enclosing LocalScope. While the component is composed,
 * an Orchestrator taken from the scope observes a lifecycle. When the component leaves
 * composition, the observer is removed and the scope is deleted. The content lambda gets the scope
 * both as its argument and as the LocalScope it sees.
 */
package com.galrebex.car.charge.braderel.ui.status.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

@Composable
public fun ChargeStatusComponent(identifier: ChargeStatusIdentifier) {
    val chargeStatusComponentLambda = ChargeStatusComponentSingletons.chargeStatusComponentLambda
    // In inspection mode (previews) the branch yields null, so no scope is created and no content
    // is drawn.
    when (LocalInspectionMode.current) {
        false -> {
            val scopeOwner = LocalScope
                .current
            val localView = LocalView.current
            val lifecycleOwner = LocalLifecycleOwner.current
            val viewModelStoreOwnerOrNull = LocalViewModelStoreOwner.current
            // A missing owner fails with IllegalStateException, because the owner must be
            // registered in the scope further down.
            val viewModelStoreOwner = checkNotNull(viewModelStoreOwnerOrNull) {
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
            // Outside a fragment the composition's own lifecycle owner is used instead.
            val fragmentViewLifecycleOwnerOrNull = remember(localView) {
                try {
                    // When found, the Fragment itself is used as the lifecycle owner. The lookup
                    // is keyed only on the view, so a new lifecycle owner alone does not repeat
                    // it.
                    localView.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    lifecycleOwner
                }
            }
            // Both parts come from Koin's getScopeId. The same identifier under two different
            // lifecycle owners therefore gets two separate scopes.
            val identifierAndScope =
                identifier.getScopeId() + "@" + lifecycleOwner.getScopeId()
            val fragmentViewLifecycleScope = remember(
                identifierAndScope,
                scopeOwner,
                lifecycleOwner
            ) {
                val scopeKey = identifierAndScope
                val currentScope = scopeOwner.getKoin()
                // An existing scope with this id is reused, so recomposition or another caller
                // with the same key shares one scope.
                currentScope.getScopeOrNull(scopeKey) ?: run {
                    val scopeId = scopeKey
                    val q = TypeQualifier(ChargeStatusIdentifier::class)
                    // The message is a lambda, so the string is only built when DEBUG logging is
                    // enabled.
                    currentScope.logger
                        .log(
                            Level.DEBUG,
                            {
                                "|- create scope - id:'" + scopeId + "' q:" + q
                            },
                        )
                    val koin = currentScope
                    koin.createScope(
                        scopeId,
                        q,
                        null,
                    )
                }.also {
                    // A newly created scope gets the identifier and the view model store owner as scoped instances.
                    KoinPlatformTools.synchronized(it) {
                        // This registration runs on whichever scope the lookup returned, whether
                        // found or newly created.
                        val instanceRegistry = it.getKoin().instanceRegistry
                        // The definition returns the identifier captured from this composition.
                        // Listing NavigationDestination lets a lookup by that type resolve to the
                        // same identifier.
                        val definition = BeanDefinition(
                            scopeQualifier = it.scopeQualifier,
                            primaryType = ChargeStatusIdentifier::class,
                            qualifier = null,
                            definition = { identifier },
                            kind = Kind.Scoped,
                            secondaryTypes = listOf(
                                NavigationDestination::class,
                            ),
                        )
                        // A single factory is saved under every key, so all of those types yield
                        // the same instance within this scope.
                        val instanceFactory = ScopedInstanceFactory(definition)
                        // The true flag allows overriding, so an earlier mapping under the same
                        // key is replaced rather than rejected.
                        instanceRegistry.saveMapping(
                            true,
                            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                            instanceFactory,
                        )
                        // Each secondary type gets its own index key that points to the shared
                        // factory.
                        for (type in definition.secondaryTypes) {
                            instanceRegistry.saveMapping(
                                true,
                                indexKey(type, definition.qualifier, definition.scopeQualifier),
                                instanceFactory,
                            )
                        }
                    }
                    // The same registration is repeated for the view model store owner checked
                    // above.
                    KoinPlatformTools.synchronized(it) {
                        val instanceRegistry = it.getKoin().instanceRegistry
                        val definition = BeanDefinition(
                            scopeQualifier = it.scopeQualifier,
                            primaryType = ViewModelStoreOwner::class,
                            qualifier = null,
                            definition = { viewModelStoreOwner },
                            kind = Kind.Scoped,
                            secondaryTypes = listOf(
                                ViewModelStoreOwner::class,
                            ),
                        )
                        val instanceFactory = ScopedInstanceFactory(definition)
                        instanceRegistry.saveMapping(
                            true,
                            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                            instanceFactory,
                        )
                        for (type in definition.secondaryTypes) {
                            instanceRegistry.saveMapping(
                                true,
                                indexKey(type, definition.qualifier, definition.scopeQualifier),
                                instanceFactory,
                            )
                        }
                    }

                    // Through the link, lookups that this scope cannot satisfy fall through to the
                    // enclosing scope.
                    it.linkTo(scopeOwner)
                }
            }
            // Keyed on identifier, scope and lifecycle owner, so the observer is re-registered
            // whenever any of them changes.
            DisposableEffect(identifier, fragmentViewLifecycleScope, fragmentViewLifecycleOwnerOrNull) {
                val koinScope = fragmentViewLifecycleScope
                val lifecycle = fragmentViewLifecycleOwnerOrNull.lifecycle
                // The Orchestrator is resolved from the new scope, so it can depend on the
                // identifier and owner registered above.
                val koinObserver: Orchestrator = koinScope.get(Orchestrator::class, null, null)
                // Attaching it delivers the current and later lifecycle events to the
                // Orchestrator.
                lifecycle.addObserver(koinObserver)
                object :
                    DisposableEffectResult {
                    override fun dispose() {
                        // The observer is detached before the scope it came from is deleted.
                        fragmentViewLifecycleOwnerOrNull.lifecycle.removeObserver(koinObserver)
                        // The scope is deleted by its id, the same key used to create it.
                        scopeOwner.getKoin()
                            .deleteScope(identifierAndScope)
                    }
                }
            }
            // Nested composables that read LocalScope resolve from this scope.
            val scoped = LocalScope provides fragmentViewLifecycleScope
            CompositionLocalProvider(scoped) {
                // The lambda also receives the scope directly as its argument.
                chargeStatusComponentLambda(fragmentViewLifecycleScope)
            }
        }

        // Preview mode produces nothing and skips all scope and lifecycle work.
        true -> null
    }
}
