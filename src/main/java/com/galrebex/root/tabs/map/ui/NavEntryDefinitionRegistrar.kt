/*
 * Registers an existing object in a Koin scope as a scoped definition whose primary type is
 * NavBackStackEntry, and maps the same factory under each secondary type. Invoking it writes
 * straight into the Koin instance registry instead of going through a module.
 */
package com.galrebex.root.tabs.map.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Given [scope] and an [instance], creates a scoped definition
 * returning the instance under the [NavBackStackEntry] type and
 * each of [secondaryTypes], and adds it to the registry of [scope]
 */
class NavEntryDefinitionRegistrar(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // Because one factory is shared across all keys, a lookup by any of the mapped types
        // reaches the same factory.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            instanceFactory
        )
        beanDefinition.secondaryTypes.forEach { clazz ->
            val indexSecondaryKey = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
            // Secondary mappings use the same allowOverride flag, so a clash on any secondary type
            // is handled like a clash on the primary type.
            registry.saveMapping(allowOverride, indexSecondaryKey, instanceFactory)
        }
    }
}
