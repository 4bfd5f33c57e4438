/*
 * Puts a ready RetailerSelectionMapDestination into Koin's instance registry for one scope: the
 * object is wrapped in a definition lambda, then a scoped BeanDefinition, then one
 * ScopedInstanceFactory saved under several index keys.
 */
package com.galrebex.paymentcomponent.ui.navigation

import com.galrebex.navigation.destinations.paymentcomponent.RetailerSelectionMapDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Declares the instance as a scoped definition under its primary type and each secondary type.
internal class PaymentComponentNavigationGraphInlinedScreenRegister1(
    private val scope: Scope,
    private val instance: RetailerSelectionMapDestination,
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
        val beanDefinition = PaymentComponentNavigationGraphInlinedScopedDefinition1(instance)
        // The scope's qualifier goes into the definition and every index key, tying the
        // registration to that scope qualifier.
        val type = scope.scopeQualifier
        val kind: Kind = Kind.Scoped
        val definition = BeanDefinition(type, RetailerSelectionMapDestination::class, qualifier, beanDefinition, kind, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        // allowOverride decides whether an existing mapping under the same key may be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Each secondary type maps to this same factory, so any of them resolves to the one
        // instance; an empty list adds no keys.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }

    }
}
