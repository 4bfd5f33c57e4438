package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
internal class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val factory = this.scope.q().instanceRegistry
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
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        // The key is built from type, qualifier and scope qualifier, and a duplicate of all three
        // collides unless allowOverride is true.
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        // With no secondary types, only the primary key is saved.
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
