package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the captured instance as a scoped LifecycleCoroutineScope definition, also under its secondary types.
/**
 * Registers the instance as a scoped definition under its primary and all secondary types.
 */
internal class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier

        val factoryLambda = LifecycleScopeFactoryLambda(instance)
        val definition = BeanDefinition(
            scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            factoryLambda,
            Kind.Scoped,
            secondaryTypes,
        )
        // One factory backs every key saved below, so all lookups through this scope share a
        // single instance.
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin throws on an already mapped key rather than replacing it.
        // The key joins type, qualifier and scope qualifier; allowOverride governs replacing an
        // existing mapping under that key.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // An empty secondaryTypes list leaves only the primary type key registered.
        definition.secondaryTypes.forEach { secondaryClass ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryClass, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
