/*
 * Adds an existing StationDetailsSheetDestination object to a Koin scope by saving mappings
 * straight into the instance registry, not through a module. A scoped bean definition wrapping the
 * object via InstanceProvider1 feeds one ScopedInstanceFactory. That factory is registered for the
 * primary type and then for every secondary type in list order.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] in [scope] as a scoped [StationDetailsSheetDestination], also under its secondary types.
 */
class RegisterStationDetailsSheet(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke(): Unit {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // Scoped kind means the factory keeps its instance per scope instead of creating a new one
        // on each lookup.
        val kind = Kind.Scoped
        val definition: BeanDefinition<Any> =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = StationDetailsSheetDestination::class,
                qualifier = qualifier,
                definition = InstanceProvider1(instance),
                kind = kind,
                secondaryTypes = secondaryTypes,
            )
        // Because every key points to this one factory, asking for the primary type or any
        // secondary type returns the same object.
        val factory = ScopedInstanceFactory(definition)

        // Declare primary type
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory,
        )

        // Declare secondary types
        definition
            .secondaryTypes
            .forEach { secondaryType ->
                registry.saveMapping(
                    allowOverride,
                    org.koin.core.definition.indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                    factory,
                )
            }
    }
}
