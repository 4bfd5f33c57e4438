/*
 * Registers an already-built MapSearchDestination in a Koin scope as a scoped definition without
 * going through a module declaration. register describes it with a BeanDefinition whose provider
 * returns the given instance, wraps that in a ScopedInstanceFactory, and saves that one factory
 * under the index key of the primary type and of each secondary type, all with the same qualifier
 * and scope qualifier. invoke only calls register, so the object can be passed wherever a
 * no-argument function is expected.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.map.MapSearchDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class MapSearchDestinationRegistration(
    private val scope: Scope,
    private val instance: MapSearchDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        register()
    }

    fun register() {
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = MapSearchDestination::class,
            qualifier = qualifier,
            definition = MapSearchInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        val factory = ScopedInstanceFactory(definition)
        scope.getKoin().instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        for (secondaryType in definition.secondaryTypes) {
            scope.getKoin().instanceRegistry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
