package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition, mapped under its primary and secondary types.
internal class NavBackStackEntryRegistration(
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
            primaryType = NavBackStackEntry::class,
            qualifier = this.qualifier,
            definition = NavBackStackEntryDefinition(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        // The primary and secondary keys all share this single factory, so every listed type
        // resolves to one instance.
        val instanceFactory = ScopedInstanceFactory(definition)
        val mapping = indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        )
        // The same type, qualifier and scope qualifier give the same key, so a repeat registration
        // collides unless allowOverride is set.
        factory.saveMapping(this.allowOverride, mapping, instanceFactory)

        // An empty secondaryTypes list leaves the primary mapping as the only one.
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
