/*
 * Registers an existing object in a Koin scope as a scoped definition whose primary type is
 * LifecycleCoroutineScope. The same factory is also mapped under each secondary type. Each call
 * writes directly into the Koin instance registry, and nothing is resolved until a later lookup.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Given [scope] and an [instance], creates a scoped definition
 * returning the instance under the [LifecycleCoroutineScope] type and
 * each of [secondaryTypes], and adds it to the registry of [scope]
 */
class LifecycleScopeDefinitionRegistrar(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Each mapping key combines the class, the qualifier and the scope qualifier; with two
     * secondary types, three keys end up pointing at one factory.
     */
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        // When allowOverride is false, Koin rejects a key that is already mapped instead of
        // replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            instanceFactory
        )
        beanDefinition.secondaryTypes.forEach { clazz ->
            val indexSecondaryKey = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
            registry.saveMapping(allowOverride, indexSecondaryKey, instanceFactory)
        }
    }

}
