package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.EntryCardIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.logger.Level

/**
 * Composable function to display the Global Charge Timer content within its own scope.
 *
 * This function creates a composable component for the Global Charge Timer feature. It creates
 * (or reuses) a dedicated Koin scope tied to the provided [EntryCardIdentifier] and the current
 * LifecycleOwner. The scope holds the identifier and the `ViewModelStoreOwner`; the `Orchestrator`
 * observer is removed and the scope is deleted when the composable leaves the composition.
 *
 * Outside of inspection mode, the composable performs the following:
 * 1. Creates a Koin scope associated with the [EntryCardIdentifier], unless one with the same id
 *    already exists.
 * 2. Provides the scope through the scope composition local.
 * 3. Registers the `Orchestrator` of the scope as an observer of the view lifecycle.
 * 4. Delegates the rendering of the composable content to the `content` function provided in the
 *    [TelviMexSingletons] instance.
 */
@Composable
fun TelviMexComponent(identifier: EntryCardIdentifier) {
    val content = TelviMexSingletons.content

    // In inspection mode nothing is rendered and no scope is created or resolved.
    if (!LocalInspectionMode.current) {
        val scopeOwner = LocalScope.current
        val composeView = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Throws IllegalStateException when no owner is provided, before any scope is touched.
        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: error(
                    "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                )

        // The lookup runs only when composeView changes; the fallback keeps the owner current at
        // that time.
        val viewLifecycleOwner: LifecycleOwner = remember(composeView) {
            // Prefer the owner looked up from the View; fall back to the LifecycleOwner when the lookup fails.
            try {
                // Only IllegalStateException triggers the fallback; any other exception
                // propagates.
                composeView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // The same card under a different lifecycle owner gets its own scope, e.g. "card@ownerA"
        // and "card@ownerB".
        val scopeId = identifier.getScopeId() +
            "@" +
            lifecycleOwner.getScopeId()
        val scope = remember(scopeId, scopeOwner, lifecycleOwner) {
            val koin = scopeOwner.getKoin()
            // An existing scope with this id is reused as is, so its identifier and
            // ViewModelStoreOwner stay the ones registered when it was created.
            koin.getScopeOrNull(scopeId)
                ?: run {
                    val qualifier = TypeQualifier(EntryCardIdentifier::class)
                    koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$qualifier" }
                    val newScope = koin.createScope(scopeId, qualifier, null)
                    // The identifier is also mapped under each secondary type
                    // (NavigationDestination), so every lookup gets the same factory.
                    KoinPlatformTools.synchronized(newScope) {
                        val registry = newScope.getKoin().instanceRegistry
                        val definition = BeanDefinition(
                            newScope.scopeQualifier,
                            EntryCardIdentifier::class,
                            null,
                            { identifier },
                            Kind.Scoped,
                            listOf(NavigationDestination::class)
                        )
                        val factory = ScopedInstanceFactory(definition)
                        // The true flag lets this mapping replace an existing one with the same
                        // key.
                        registry.saveMapping(
                            true,
                            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                            factory
                        )
                        for (secondaryType in definition.secondaryTypes) {
                            registry.saveMapping(
                                true,
                                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                                factory
                            )
                        }
                    }
                    KoinPlatformTools.synchronized(newScope) {
                        val registry = newScope.getKoin().instanceRegistry
                        val definition = BeanDefinition(
                            newScope.scopeQualifier,
                            ViewModelStoreOwner::class,
                            null,
                            { viewModelStoreOwner },
                            Kind.Scoped,
                            listOf(ViewModelStoreOwner::class)
                        )
                        val factory = ScopedInstanceFactory(definition)
                        registry.saveMapping(
                            true,
                            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                            factory
                        )
                        for (secondaryType in definition.secondaryTypes) {
                            registry.saveMapping(
                                true,
                                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                                factory
                            )
                        }
                    }
                    newScope.linkTo(scopeOwner)
                    newScope
                }
        }
        // Keyed on identifier, scope and view lifecycle owner, so the observer is added once per
        // scope and removed with it when any of them changes or the card leaves.
        DisposableEffect(identifier, scope, viewLifecycleOwner) {
            // Resolved once so that the same instance added here is the one removed on dispose.
            val orchestrator: Orchestrator = scope.get(Orchestrator::class, null, null)

            viewLifecycleOwner.lifecycle.addObserver(orchestrator)

            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deletes by the id computed above, so a later composition with the same id builds
                // a fresh scope.
                scopeOwner.getKoin().deleteScope(scopeId)
            }
        }
        CompositionLocalProvider(
            LocalScope provides scope
        ) {
            // Content gets the scope directly and through the composition local.
            content(scope)
        }
    }
}
