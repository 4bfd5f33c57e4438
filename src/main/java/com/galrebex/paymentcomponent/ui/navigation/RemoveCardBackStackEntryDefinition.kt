package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary and secondary types.
internal class RemoveCardBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        defineInScope()
    }

    private fun defineInScope() {
        val registry = scope.getKoin().instanceRegistry
        val scopeId = scope.scopeQualifier
        // Scoped kind plus a definition that always returns the captured instance means every
        // lookup under these keys yields that one object.
        val factoryKind: Kind = Kind.Scoped
        val beanDefinition = BeanDefinition<Any>(
            scopeQualifier = scopeId,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = RemoveCardInstanceFactory(instance),
            kind = factoryKind,
            secondaryTypes = secondaryTypes
        )
        // One factory is shared by the primary key and every secondary key, so all of them resolve
        // through it.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = instanceFactory
        )
        // Each element of secondaryTypes takes the place of primaryType in the key while qualifier and scopeQualifier stay. With no
        // elements only the primary mapping exists, and mappings already saved are kept if a later
        // save throws.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(it, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = instanceFactory
            )
        }
    }
}
