package com.galrebex.settings.legal.ui

import BH.a_2
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers one caller-supplied LifecycleCoroutineScope in a Koin scope under a primary key and
 * each of its secondary types.
 */
class UpdatedTermsScopedBindingRegistrar(
    private val scope:           Scope,
    private val instance:        LifecycleCoroutineScope?,
    private val qualifier:       a_2?,
    private val secondaryTypes:  List<KClass<*>>,
    private val allowOverride:   Boolean
) : () -> Unit {

    override fun invoke() {
        registerDefinition(scope, instance, qualifier, secondaryTypes, allowOverride)
    }

    private fun registerDefinition(
        scope: Scope,
        instance: LifecycleCoroutineScope?,
        qualifier: a_2?,
        secondaryTypes: List<KClass<*>>,
        override: Boolean
    ) {
        val modules = scope.q().f()

        // The factory lambda returns the captured instance, so every resolution yields that same
        // object, null included.
        val beanDefinition: BeanDefinition<LifecycleCoroutineScope?> = BeanDefinition(
            scope.p(),
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            kind = Kind.Scoped,
            secondaryTypes
        )

        val factory = ScopedInstanceFactory(beanDefinition)

        modules.i(
            override,
            org.koin.core.definition.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
            factory,
        )

        // The same factory serves every secondary key, so all keys share one instance. An empty
        // list adds only the primary key.
        beanDefinition.f().forEach { secondaryType ->
            modules.i(
                override,
                org.koin.core.definition.a_2.a(secondaryType, beanDefinition.d(), beanDefinition.e()),
                factory,
            )
        }
    }

}
