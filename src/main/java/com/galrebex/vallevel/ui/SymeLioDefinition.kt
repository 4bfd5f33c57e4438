/*
 * Registers a prebuilt object in Koin as a scoped SymeLioDestination for the holding scope's
 * qualifier, skipping any module declaration. The object is itself a no-argument callback, so it
 * can be handed to code that runs setup steps later.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.SymeLioDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class SymeLioDefinition (
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Repeated calls write the same keys again, which throws when allowOverride is false.
     */
    override fun invoke() = register()

    // Registers the instance as a scoped definition under its primary and all secondary types.
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = SymeLioDestination::class,
            qualifier = qualifier,
            definition = SymeLioInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // A single factory backs all keys, so the primary type and every secondary type resolve
        // through the same provider.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // For example, one secondary type gives two keys. When allowOverride is false and a key
        // already exists, saveMapping throws, leaving the later types unregistered.
        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride,
                indexKey(clazz, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
