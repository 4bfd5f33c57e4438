package com.galrebex.payment.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
public class PaymentNavigationScreen4Registrar2(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registryImpl: InstanceRegistry = scope.q().f()
        // The back stack entry is exposed as a scoped definition, so code in this scope gets the
        // entry that was captured.
        val definition = BeanDefinition(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            PaymentNavigationScreen4Provider2(instance),
            Kind.Scoped,
            secondaryTypes
        )
        // Shared by every key below, so the primary and secondary types resolve to one object.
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
        // The primary key is registered first, then each secondary type, all with the same
        // allowOverride flag.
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
