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
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * One definition and one factory back every mapping, so the primary type and all secondary
     * types resolve to the same instance.
     */
    override fun invoke(): Unit {
        val registry = scope.q().f()
        val scopeQualifier = scope.p()
        val kind = Kind.Scoped
        // With an empty secondaryTypes list, only StationDetailsSheetDestination is registered.
        val definition: BeanDefinition<Any> =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = StationDetailsSheetDestination::class,
                qualifier = qualifier,
                definition = InstanceProvider1(instance),
                kind = kind,
                secondaryTypes = secondaryTypes,
            )
        // Each mapping below shares its second and third key parts with the primary mapping. Only
        // the type in the first part differs.
        val factory = ScopedInstanceFactory(definition)

        // Declare primary type
        registry.i(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory = factory,
        )

        // Declare secondary types
        definition
            .f()
            .forEach { secondaryType ->
                registry.i(
                    allowOverride,
                    org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                    factory,
                )
            }
    }
}
