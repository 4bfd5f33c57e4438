/*
 * Hosts the export actions view inside its own Koin scope, one per destination and lifecycle
 * owner. The composable reuses a live scope with the computed id or creates one. It registers the
 * destination and the ViewModelStoreOwner in that scope and links it to the ambient scope. It then
 * resolves the Orchestrator and attaches it to the fragment's or owner's lifecycle. A disposer
 * detaches the orchestrator and deletes the scope. Rendering runs through the shared content
 * lambda, with the new scope provided as LocalScope.
 */
package com.galrebex.composablecomponents.trip.export.action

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
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import java.time.LocalDate
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier

@Composable
fun ExportActionsComponent(
    vin: String,
    tripsFromDate: LocalDate? = null,
    tripsToDate: LocalDate? = null,
    selectedTripCategories: List<String>? = null,
    tripId: String? = null,
    dismissExportAction: () -> Unit,
) {
    val destination =
        ExportActionIdentifier(
            vin = vin,
            tripsFromDate = tripsFromDate,
            tripsToDate = tripsToDate,
            selectedTripCategories = selectedTripCategories,
            tripId = tripId,
            dismissExportAction = dismissExportAction,
        )

    // Returns before any LocalScope or Koin access, so inspection and previews draw nothing.
    if (LocalInspectionMode.current) {
        return
    }

    val applicationScope = LocalScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Fails fast without an owner, because the owner is registered in the scope below.
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error(
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
            )

    // Prefer the owner resolved from the view; fall back to the composition's lifecycle owner.
    val appCompatLifecycleOwner: LifecycleOwner =
        remember(view) {
            // findFragment throws IllegalStateException when no fragment hosts the view. The
            // lookup is remembered per view, so it reruns only when the view changes.
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

    // Joins the destination's and the lifecycle owner's scope ids, so each destination and owner
    // pair maps to its own scope id.
    val dataId = destination.getScopeId() + "@" + lifecycleOwner.getScopeId()
    // Recomputed only when the id, the parent scope or the owner changes. Otherwise recomposition
    // keeps the same scope.
    val viewModelScope =
        remember(dataId, applicationScope, lifecycleOwner) {
            val koin = applicationScope.getKoin()
            // Reuses any live scope with this id. Only when none exists is a new one created and
            // populated below.
            koin.getScopeOrNull(dataId) ?: run {
                // Qualifying by the identifier type lets scoped definitions declared for that type
                // resolve in this scope.
                val viewModelQualifier = TypeQualifier(ExportActionIdentifier::class)
                val logger = koin.logger
                logger.log(Level.DEBUG) { "|- create scope - id:'$dataId' q:$viewModelQualifier" }
                val viewModelScope =
                    koin.createScope(
                        dataId,
                        viewModelQualifier,
                        null,
                    )

                // Registers the current destination as a scoped value under ExportActionIdentifier
                // and NavigationDestination, so either type resolves to this same object.
                run {
                    val instanceRegistry = viewModelScope.getKoin().instanceRegistry
                    val beanDefinition =
                        BeanDefinition(
                            scopeQualifier = viewModelScope.scopeQualifier,
                            primaryType = ExportActionIdentifier::class,
                            definition = { _ ->
                                destination
                            },
                            kind = Kind.Scoped,
                            secondaryTypes = listOf(NavigationDestination::class),
                        )

                    // One scoped factory serves every key of this definition, keeping a single
                    // value per scope.
                    val instanceFactory = ScopedInstanceFactory(beanDefinition)

                    // allowOverride replaces any mapping already saved under the same type,
                    // qualifier and scope qualifier key.
                    instanceRegistry.saveMapping(
                        allowOverride = true,
                        mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                        factory = instanceFactory,
                    )

                    // Maps each secondary type, here NavigationDestination, to the same factory.
                    beanDefinition.secondaryTypes.forEach { secondaryType ->
                        instanceRegistry.saveMapping(
                            allowOverride = true,
                            mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                            factory = instanceFactory,
                        )
                    }
                }

                // Makes the composition's ViewModelStoreOwner resolvable in this scope, using the
                // same scoped registration as above.
                run {
                    val instanceRegistry = viewModelScope.getKoin().instanceRegistry
                    val beanDefinition =
                        BeanDefinition(
                            scopeQualifier = viewModelScope.scopeQualifier,

                            primaryType = ViewModelStoreOwner::class,

                            definition = { _ ->
                                viewModelStoreOwner
                            },
                            kind = Kind.Scoped,
                            secondaryTypes = listOf(ViewModelStoreOwner::class),
                        )

                    val instanceFactory = ScopedInstanceFactory(beanDefinition)

                    instanceRegistry.saveMapping(
                        allowOverride = true,
                        mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                        factory = instanceFactory,
                    )

                    beanDefinition.secondaryTypes.forEach { secondaryType ->
                        instanceRegistry.saveMapping(
                            allowOverride = true,
                            mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                            factory = instanceFactory,
                        )
                    }
                }
                // Linking lets lookups in this scope fall back to the application scope for
                // definitions not found here.
                viewModelScope.linkTo(applicationScope)
                viewModelScope
            }
        }

    // Keyed on destination equality, which compares dismissExportAction by reference, and on the
    // scope; on change the old disposer detaches and deletes the scope before this reruns.
    DisposableEffect(
        key1 = destination,
        key2 = viewModelScope,
    ) {
        // Resolved from the new scope or its linked parent. This local shadows the outer
        // destination and is the lifecycle observer.
        val destination = viewModelScope.get<Orchestrator>()

        // The orchestrator follows the fragment's lifecycle, or the composition owner's when no
        // fragment was found.
        appCompatLifecycleOwner.lifecycle.addObserver(destination)
        // The returned disposer undoes both steps: it removes the observer and deletes the scope
        // with this id.
        ExportActionsComponentDisposer(appCompatLifecycleOwner, applicationScope, dataId, destination)
    }

    // Renders ExportActionContent, with the scope passed as receiver.
    val content = ExportActionSingletons.instance.content

    // Nested composables reading LocalScope resolve from the new scope instead of the application
    // scope.
    CompositionLocalProvider(
        LocalScope provides viewModelScope,
    ) {
        content.invoke(viewModelScope)
    }
}
