/*
 * Registers an existing object in a Koin scope as a scoped definition under MapMyCarDestination
 * and under each secondary type, all backed by one factory. The definition lambda returns the
 * captured instance, so the factory hands back that object rather than building a new one.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.map.MapMyCarDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Given [scope] and an [instance], creates a scoped definition
 * returning the instance under the [MapMyCarDestination] type and
 * each of [secondaryTypes], and adds it to the registry of [scope]
 */
class MapMyCarDefinitionRegistrar(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = MapMyCarDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // The key is computed once for the primary type; the loop below builds one more key per
        // secondary type with the same qualifier and scope qualifier.
        val indexKey = indexKey(
            beanDefinition.primaryType,
            beanDefinition.qualifier,
            beanDefinition.scopeQualifier,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(allowOverride, indexKey, factory)
        // An empty secondaryTypes list leaves only the primary mapping.
        beanDefinition.secondaryTypes.forEach { clazz ->
            val indexSecondaryKey = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
            registry.saveMapping(allowOverride, indexSecondaryKey, factory)
        }
    }
}
