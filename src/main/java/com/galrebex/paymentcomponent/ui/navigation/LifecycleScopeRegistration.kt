/*
 * Registers one existing LifecycleCoroutineScope in Koin so that a scope can resolve it by type.
 * Each invoke builds a Scoped bean definition whose lambda hands back the stored instance. It
 * wraps that definition in one ScopedInstanceFactory and saves the factory in the Koin instance
 * registry, under keys for the primary type and for each secondary type.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val kClass = LifecycleCoroutineScope::class
        val scopeQualifier = scope.scopeQualifier
        // One factory is shared by every key, so resolving any listed type yields this same
        // object.
        val factory = ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = kClass,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        )
        // Register under the primary type, then under every secondary type
        registry.saveMapping(allowOverride, indexKey(kClass, qualifier, scopeQualifier), factory)
        // An empty secondaryTypes list leaves only the primary mapping.
        secondaryTypes.forEach { clazz -> registry.saveMapping(allowOverride, indexKey(clazz, qualifier, scopeQualifier), factory) }
    }

}
