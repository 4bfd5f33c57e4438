/*
 * Registers a given LifecycleCoroutineScope, or null, as a scoped Koin definition when invoked as
 * a plain function. It builds a BeanDefinition tied to the scope's qualifier, wraps it in a
 * ScopedInstanceFactory, and saves that factory in the Koin instance registry. The factory is
 * saved under one index key for the primary type and one more key for each secondary type. Because
 * every key points to the same factory, a lookup by any of those types reaches the same
 * registration.
 */
package com.galrebex.settings.legal.ui

import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class UpdatedTermsScopedBindingRegistrar(
    private val scope:           Scope,
    private val instance:        LifecycleCoroutineScope?,
    private val qualifier:       Qualifier?,
    private val secondaryTypes:  List<KClass<*>>,
    private val allowOverride:   Boolean
) : () -> Unit {

    override fun invoke() {
        registerDefinition(scope, instance, qualifier, secondaryTypes, allowOverride)
    }

    private fun registerDefinition(
        scope: Scope,
        instance: LifecycleCoroutineScope?,
        qualifier: Qualifier?,
        secondaryTypes: List<KClass<*>>,
        override: Boolean
    ) {
        val modules = scope.getKoin().instanceRegistry

        // The definition lambda ignores its arguments and returns the captured instance, so
        // resolving never creates a new value.
        val beanDefinition: BeanDefinition<LifecycleCoroutineScope?> = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            kind = Kind.Scoped,
            secondaryTypes
        )

        val factory = ScopedInstanceFactory(beanDefinition)

        // allowOverride is passed straight to saveMapping, which decides whether an existing
        // mapping under the same key may be replaced.
        modules.saveMapping(
            override,
            org.koin.core.definition.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )

        beanDefinition.secondaryTypes.forEach { secondaryType ->
            modules.saveMapping(
                override,
                org.koin.core.definition.indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }

}
