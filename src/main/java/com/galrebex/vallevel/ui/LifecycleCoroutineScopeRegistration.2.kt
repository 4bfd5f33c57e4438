package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import app.koin.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds a ready-made instance into this scope as a LifecycleCoroutineScope and under each
 * secondary type; lookups get the captured instance, never a new one.
 */
internal class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        register()
    }

    fun register() {
        val instanceRegistry = scope.q().f()
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // One factory backs the primary key and all secondary keys, so every listed type resolves
        // to the same object; an empty list registers the primary key only.
        val factory = ScopedInstanceFactory(beanDefinition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            factory
        )

        // The same factory is also indexed under every secondary type
        beanDefinition.secondaryTypes.forEach { clazz ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory
            )
        }
    }
}
