/*
 * Builds a Koin scoped bean definition with NavBackStackEntry as its primary type when invoked. It
 * then registers a single factory in the scope's instance registry under that type and under each
 * listed secondary type.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers [instance] as a scoped [NavBackStackEntry] definition in the registry of [scope],
 * under its primary type and each of [secondaryTypes].
 */
internal class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Kind.Scoped, combined with this scope's qualifier, ties the bean to scopes of that
        // qualifier rather than to the root scope.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = org.koin.core.instance.ScopedInstanceFactory(beanDefinition)
        // When allowOverride is false, Koin raises an override error if this key is already
        // mapped.
        registry.saveMapping(
            allowOverride,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory
        )
        // Each secondary key shares the factory above, so resolving by any of these types yields
        // the same scoped instance as the primary type.
        beanDefinition.secondaryTypes.forEach { bean ->
            registry.saveMapping(
                allowOverride,
                indexKey(bean, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory
            )
        }
    }
}
