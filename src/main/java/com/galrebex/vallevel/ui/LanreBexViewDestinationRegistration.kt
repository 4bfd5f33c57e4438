/*
 * Registers an already built object in a Koin scope by hand-building a scoped bean definition and
 * saving one shared factory under the primary key and each secondary key. Because the class is a
 * () -> Unit, it can be passed as a callback, and invoke just calls register.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.LanreBexViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Puts the given instance into this scope keyed by LanreBexViewDestination and any
 * secondary types; nothing here checks that instance is of that type.
 */
internal class LanreBexViewDestinationRegistration(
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
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The definition lambda captures instance, so every resolution through this factory yields
        // that same object instead of constructing a new one.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LanreBexViewDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        val factory = ScopedInstanceFactory(beanDefinition)
        // When allowOverride is false, Koin's saveMapping rejects a key that is already present,
        // so a second registration with the same qualifier and scope fails.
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
