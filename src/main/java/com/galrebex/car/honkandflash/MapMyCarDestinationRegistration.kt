/*
 * Binds an already built instance into a Koin scope as a scoped definition whose primary type is
 * MapMyCarDestination. Invoking the object builds one definition and one factory, then maps that
 * factory under the primary key and under each secondary-type key, so all of those lookups resolve
 * to the same instance.
 */
package com.galrebex.car.honkandflash

import com.galrebex.navigation.destinations.map.MapMyCarDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MapMyCarDestinationRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() = register()

    // Registers the instance as a scoped definition under its primary and secondary types.
    private fun register() {
        val registry = scope.getKoin().instanceRegistry
        // The definition lambda returns the captured instance, so the factory never constructs
        // anything new.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            MapMyCarDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // allowOverride decides whether an existing mapping with the same key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        for (kc in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(kc, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
