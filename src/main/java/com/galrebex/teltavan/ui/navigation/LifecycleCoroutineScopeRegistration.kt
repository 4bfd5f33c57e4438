package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
/**
 * Hook into Koin to register a new dependency to a scope.
 * This class is invoked to let Koin associate the dependency to the scope.
 * Registers the given instance as a scoped LifecycleCoroutineScope definition, also keyed under
 * each secondary type. Nothing is registered until invoke runs.
 */
internal class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val factory = this.scope.getKoin().instanceRegistry
        // The instance is typed Any but is resolved as LifecycleCoroutineScope, so callers must
        // pass one.
        // The given object is wrapped as a scoped definition, so the scope returns it instead of
        // creating one.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = this.qualifier,
            definition = LifecycleCoroutineScopeDefinition(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        // A single factory is shared by the primary and all secondary keys, so each of those types
        // resolves to the same instance.
        val instanceFactory = ScopedInstanceFactory(definition)
        // Each key pairs the type with qualifier and scope qualifier, so other qualifiers map
        // separately.
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        // The key is built from type, qualifier and scope qualifier, and a duplicate of all three
        // collides unless allowOverride is true.
        // The same allowOverride flag governs this mapping and every secondary mapping below.
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        // With no secondary types, only the primary key is saved.
        // The same factory is also reachable under each secondary type.
        for (clazz in definition.secondaryTypes) {
            val secondaryMapping = indexKey(
                clazz,
                definition.qualifier,
                definition.scopeQualifier
            )
            factory.saveMapping(this.allowOverride, secondaryMapping, instanceFactory)
        }
    }
}
