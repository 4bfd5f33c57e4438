/*
 * Adds a scoped definition for a FilterTripsDestination at runtime: invoke runs register, which
 * wraps the instance in a FilterTripsInstanceProvider, builds a BeanDefinition bound to the
 * scope's qualifier, and stores one ScopedInstanceFactory under an index key for the primary type
 * and one for each secondary type.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.FilterTripsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
class RegisterFilterTripsDefinition(
    private val scope: Scope,
    private val instance: FilterTripsDestination?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke(): Unit {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = scope.scopeQualifier.let {
            BeanDefinition(scopeQualifier = it, primaryType = FilterTripsDestination::class, qualifier = qualifier,
                    definition = FilterTripsInstanceProvider(instance = instance), kind = Kind.Scoped, secondaryTypes = secondaryTypes)
        }
        // One factory backs every key, so resolving through any of the listed types reaches the
        // same scoped entry.
        val factory = ScopedInstanceFactory(beanDefinition = definition)
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType,
                definition.qualifier, definition.scopeQualifier), factory)
        // An empty secondaryTypes list leaves only the primary key; two secondary types give three
        // mappings in all.
        for (module in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(module, definition.qualifier,
                    definition.scopeQualifier), factory)
        }
    }
}
