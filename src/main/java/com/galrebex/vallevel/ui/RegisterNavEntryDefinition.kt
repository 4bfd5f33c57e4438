/*
 * Puts a NavBackStackEntry into the current Koin scope at runtime: invoke calls register, which
 * wraps the entry in NavEntryInstanceProvider, makes a Kind.Scoped BeanDefinition under the
 * scope's qualifier, and maps one ScopedInstanceFactory from the primary type and every secondary
 * type.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
class RegisterNavEntryDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke(): Unit {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = scope.scopeQualifier.let {
            BeanDefinition(scopeQualifier = it, primaryType = NavBackStackEntry::class, qualifier = qualifier,
                    definition = NavEntryInstanceProvider(instance = instance), kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes)
        }
        val factory = ScopedInstanceFactory(beanDefinition = definition)
        // allowOverride is handed to saveMapping; with false, a key that is already mapped makes
        // Koin throw instead of replacing the earlier factory.
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType,
                definition.qualifier, definition.scopeQualifier), factory)
        // Secondary keys share the qualifier, the scope qualifier and the factory of the primary
        // key.
        for (module in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(module, definition.qualifier,
                    definition.scopeQualifier), factory)
        }
    }
}
