/*
 * Registers a given NavBackStackEntry in Koin as a scoped bean of the scope's qualifier. Code that
 * resolves NavBackStackEntry, or one of the listed secondary types, with that qualifier inside
 * such a scope gets back this exact entry.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition is keyed by scope.scopeQualifier rather than by the scope's id, so any
        // scope with that qualifier resolves through this mapping.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            InstanceProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )

        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )

        // An empty secondaryTypes list saves only the primary-type mapping.
        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride,
                indexKey(
                    clazz,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
