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
 * Binds a ready-made instance into this scope under NavBackStackEntry plus any secondary types;
 * the definition just returns the captured instance, so nothing is constructed on lookup.
 */
internal class NavBackStackEntryRegistration(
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

        val factory = ScopedInstanceFactory(beanDefinition)
        // The key joins type, qualifier and scope qualifier; a second registration under an equal
        // key fails unless allowOverride is true.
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
