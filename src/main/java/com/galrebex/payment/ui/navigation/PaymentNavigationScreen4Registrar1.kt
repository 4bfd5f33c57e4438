/*
 * Sets up a scoped definition for ConnectedServicesPurchaseDestination under the caller's scope
 * qualifier. It then indexes one ScopedInstanceFactory in the Koin instance registry, and every
 * key points at that factory.
 */
package com.galrebex.payment.ui.navigation

import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen4Registrar1(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.getKoin().instanceRegistry
        // The provider ignores the resolution parameters, so parameters passed on lookup cannot
        // change what is returned.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            ConnectedServicesPurchaseDestination::class,
            qualifier,
            PaymentNavigationScreen4Provider1(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // indexKey combines the type, the qualifier and the scope qualifier. The same type under
        // another qualifier therefore gets its own entry, and allowOverride decides whether an
        // existing entry with this exact key may be replaced.
        registryImpl.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Every secondary type maps to the same factory. With two secondary types, three keys are
        // saved, and all of them give back the same instance.
        for (secCls in definition.secondaryTypes) {
            registryImpl.saveMapping(
                allowOverride,
                indexKey(secCls, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
