package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import app.koin.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Same registration as NavBackStackEntryRegistration: the captured instance is exposed as a scoped
 * NavBackStackEntry, and each lookup returns that object rather than a new one.
 */
internal class NavEntryRegistration(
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
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // This one factory is reused for every key, so primary and secondary lookups share one
        // instance; allowOverride governs each save alike.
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
