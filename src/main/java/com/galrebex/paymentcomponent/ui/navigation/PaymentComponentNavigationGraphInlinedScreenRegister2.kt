/*
 * Registers an existing NavBackStackEntry as a scoped Koin definition: a lambda returning it backs
 * a BeanDefinition whose ScopedInstanceFactory is stored in the registry under the primary type
 * and every secondary type.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Declares the instance as a scoped definition under its primary type and each secondary type.
internal class PaymentComponentNavigationGraphInlinedScreenRegister2(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        @Suppress("NAME_SHADOWING")
        val scope = scope
        val instance = instance
        val qualifier = qualifier
        val secondaryTypes = secondaryTypes
        val allowOverride = allowOverride
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition = PaymentComponentNavigationGraphInlinedScopedDefinition2(instance)
        // The definition is bound to the qualifier of the scope doing the registering, and that
        // qualifier is part of each key.
        val type = scope.scopeQualifier
        val kind: Kind = Kind.Scoped
        val definition = BeanDefinition(type, NavBackStackEntry::class, qualifier, beanDefinition, kind, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride, a mapping already held under this key may be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Secondary keys reuse one factory, so lookup by any of those types gives the same
        // instance; no keys are added for an empty list.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }

    }
}
