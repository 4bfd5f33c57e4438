package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the captured instance as a scoped NavBackStackEntry definition, also under its secondary types.
/**
 * Same registration as NavBackStackEntryRegistration: the captured instance is exposed as a scoped
 * NavBackStackEntry, and each lookup returns that object rather than a new one.
 */
internal class NavEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier

        val factoryLambda = NavEntryFactoryLambda(instance)
        val definition = BeanDefinition(
            scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            factoryLambda,
            Kind.Scoped,
            secondaryTypes,
        )
        // One factory backs every key saved below, so all lookups through this scope yield one
        // instance.
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin throws on an already mapped key rather than replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // An empty secondaryTypes list leaves only the primary type key registered.
        // The same factory is also indexed under every secondary type
        definition.secondaryTypes.forEach { secondaryClass ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryClass, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
