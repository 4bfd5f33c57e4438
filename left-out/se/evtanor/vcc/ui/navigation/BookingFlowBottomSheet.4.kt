/*
 * Builds and shows the dialog for a NonDsbRetailerDialogDestination back stack entry inside a Koin
 * scope tied to that entry. The composable finds or creates the scope and decodes the destination
 * from the entry's arguments. It then writes three scoped definitions into the scope: the decoded
 * destination, the entry itself and the entry's lifecycle coroutine scope, each also reachable
 * through one secondary type. An observer on the entry's lifecycle reacts to onDestroy using the
 * same scope id. ParchViewContainer composes NonDsbRetailerDialogScreen only after these steps,
 * with the scope and an Orchestrator taken from it, so lookups made while composing the screen
 * find the registered values.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.koin.scopeLocal
import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import platform.ScopeDefinitionRegistrar
import org.koin.core.qualifier.TypeQualifier
import app.dealer.dialog.NonDsbRetailerDialogScreen

/**
 * Holds no fields. All per-entry state lives in the Koin scope whose id comes from the back stack
 * entry.
 */
class BookingFlowBottomSheet {
    /**
     * Runs on every composition, so the three registrations below repeat each time. allowOverride
     * = true lets each repeat replace the earlier mapping instead of being rejected.
     */
    @Composable
    fun showBottomSheet(
        animatedVisibilityScope: b_2,
        navEntry: NavBackStackEntry,
    ) {
        val localNavBackStackScope = NavBackStackScope
        val koin = localNavBackStackScope.koin
        // The id is derived from navEntry, and onDestroy below derives it again the same way from
        // the same entry.
        val scopeId = localNavBackStackScope.scopeIdOf(navEntry)
        // Reuse the scope of this back stack entry or create it on first composition.
        val scope =
            koin
                .m()
                .f(
                    scopeId,
                ) ?: koin.c(
                scopeId,
                TypeQualifier(NonDsbRetailerDialogDestination::class),
            )

        // If navEntry.c() yields null, an empty Bundle is decoded instead, so decodeArguments
        // never receives null.
        val bundle = navEntry.c() ?: Bundle()
        val typeMap = navEntry.e().r().mapValues { it.value.a() }
        // Rebuilds the typed route object from the bundle, with typeMap supplying the argument
        // types the serializer needs. The result is the instance the first registration block
        // hands out.
        val destination =
            NonDsbRetailerDialogDestination.serializer().decodeArguments(
                bundle,
                typeMap,
            )

        // First registration: the decoded destination under NonDsbRetailerDialogDestination, with
        // the same factory also stored under NavigationDestination, so a request for the general
        // type gets this instance.
        ScopeDefinitionRegistrar.runSynchronized(scope) {
            val destinationNavArgs = listOf(NavigationDestination::class)
            with(
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = NonDsbRetailerDialogDestination::class,
                    qualifier = null,
                    definition = InstanceDefinitionLambda(destination),
                    kind = Kind.Scoped,
                    secondaryTypes = destinationNavArgs,
                ),
            ) {
                // One factory serves the primary key and every secondary key. With one secondary
                // type per block, each block writes two mappings, six across the three blocks.
                val factory = ScopedInstanceFactory(beanDefinition = this)

                val mapping =
                    indexKey(
                        primaryType,
                        qualifier,
                        scopeQualifier,
                    )

                // With allowOverride = true, a later composition that finds this key already
                // mapped overwrites it.
                scope.q().f().saveMapping(
                    allowOverride = true,
                    mapping = mapping,
                    factory = factory,
                )

                secondaryTypes.forEach {
                    scope.q().f().saveMapping(
                        allowOverride = true,
                        mapping =
                            indexKey(
                                it,
                                qualifier,
                                scopeQualifier,
                            ),
                        factory = factory,
                    )
                }
            }
        }

        // Second registration: the back stack entry itself, under NavBackStackEntry and b0_2. The
        // lambda returns the captured navEntry and does not build a new object.
        ScopeDefinitionRegistrar.runSynchronized(scope) {
            val viewModelNavBackStackEntryNavArgs = listOf(b0_2::class)
            with(
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = NavBackStackEntry::class,
                    qualifier = null,
                    definition = { _ -> navEntry },
                    kind = Kind.Scoped,
                    secondaryTypes = viewModelNavBackStackEntryNavArgs,
                ),
            ) {
                val factory = ScopedInstanceFactory(beanDefinition = this)

                val mapping =
                    indexKey(
                        primaryType,
                        qualifier,
                        scopeQualifier,
                    )

                scope.q().f().saveMapping(
                    allowOverride = true,
                    mapping = mapping,
                    factory = factory,
                )

                secondaryTypes.forEach {
                    scope.q().f().saveMapping(
                        allowOverride = true,
                        mapping =
                            indexKey(
                                it,
                                qualifier,
                                scopeQualifier,
                            ),
                        factory = factory,
                    )
                }
            }
        }

        // Read once outside the definition lambda, so each resolution of either key returns this
        // same scope object.
        val entryLifecycleScope: LifecycleCoroutineScope = navEntry.lifecycleScope
        // Third registration: the entry's LifecycleCoroutineScope, also exposed as plain
        // CoroutineScope, so work launched through either type is cancelled when the entry's
        // lifecycle is destroyed.
        ScopeDefinitionRegistrar.runSynchronized(scope) {
            val lifeCycleOwnerArgs =
                listOf(
                    CoroutineScope::class,
                )
            with(
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = LifecycleCoroutineScope::class,
                    qualifier = null,
                    definition = { _ -> entryLifecycleScope },
                    kind = Kind.Scoped,
                    secondaryTypes = lifeCycleOwnerArgs,
                ),
            ) {
                val factory = ScopedInstanceFactory(beanDefinition = this)

                scope.q().f().saveMapping(
                    allowOverride = true,
                    mapping =
                        indexKey(
                            primaryType,
                            qualifier,
                            scopeQualifier,
                        ),
                    factory = factory,
                )

                secondaryTypes.forEach {
                    scope.q().f().saveMapping(
                        allowOverride = true,
                        mapping =
                            indexKey(
                                it,
                                qualifier,
                                scopeQualifier,
                            ),
                        factory = factory,
                    )
                }
            }
        }

        val lifecycle = navEntry.lifecycle
        // Keyed on navEntry, so the observer is attached once per entry rather than on every
        // recomposition. A different entry attaches a new observer.
        remember(navEntry) {
            lifecycle.a(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Calls scopeIdOf(navEntry) again instead of reusing scopeId, which gives
                        // the same id used for the lookup at the top.
                        scope.l().d(localNavBackStackScope.scopeIdOf(navEntry))
                    }
                },
            )
        }
        scope.u(scopeLocal.current)
        lifecycle.a(scope.g(Orchestrator::class, null, null))

        // Composed last, so the scope passed as parchContext already holds all three
        // registrations. The Orchestrator is resolved from that same scope.
        ParchViewContainer(
            parchContext = scope,
            orchestrator = scope.g(Orchestrator::class, null, null),
            content = {
                app.dealer.dialog.NonDsbRetailerDialogScreen()
            },
        )
    }
}
