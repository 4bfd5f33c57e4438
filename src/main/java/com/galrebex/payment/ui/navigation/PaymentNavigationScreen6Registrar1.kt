package com.galrebex.payment.ui.navigation

import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen6Registrar1(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.q().f()
        // A scoped definition for the destination whose provider always yields the captured
        // object.
        val definition = BeanDefinition(
            scope.p(),
            ServicePlanPurchaseDestination::class,
            qualifier,
            PaymentNavigationScreen6Provider1(instance),
            Kind.Scoped,
            secondaryTypes
        )
        // The same factory backs every key, so all registered types share one instance.
        val factory = ScopedInstanceFactory(definition)
        InstanceRegistry.i(
            registryImpl,
            allowOverride,
            a_2.a(definition.c(), definition.d(), definition.e()),
            factory,
            false,
            8,
            null
        )
        // Each secondary type is added after the primary key, with the same qualifier values and
        // the same allowOverride flag.
        for (secCls in definition.f()) {
            InstanceRegistry.i(
                registryImpl,
                allowOverride,
                a_2.a(secCls, definition.d(), definition.e()),
                factory,
                false,
                8,
                null
            )
        }
    }
}
