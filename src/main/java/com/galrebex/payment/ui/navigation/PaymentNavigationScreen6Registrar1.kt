/*
 * Publishes a ServicePlanPurchaseDestination instance as a scoped Koin definition under the
 * caller's scope qualifier. One ScopedInstanceFactory is indexed in the instance registry under
 * the primary type and each secondary type.
 */
package com.galrebex.payment.ui.navigation

import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen6Registrar1(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.getKoin().instanceRegistry
        // The provider ignores parameters and returns the captured instance, so a later lookup
        // cannot supply a different destination.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            ServicePlanPurchaseDestination::class,
            qualifier,
            PaymentNavigationScreen6Provider1(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // The key combines the type, the qualifier and the scope qualifier. allowOverride governs
        // whether a mapping already saved under this exact key may be replaced.
        registryImpl.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // All secondary keys share the one factory. With three secondary types, four keys are
        // saved, and each of them yields the same destination object.
        for (secCls in definition.secondaryTypes) {
            registryImpl.saveMapping(
                allowOverride,
                indexKey(secCls, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
