/*
 * Binds an already created LifecycleCoroutineScope into a Koin scope by hand, so lookups in that
 * scope return this exact object. One definition and one scoped factory are built and saved under
 * one or more index keys.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition in the Koin instance registry.
private class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val scopeQualifier = scope.scopeQualifier
        val registry = scope._koin.instanceRegistry
        // The lambda ignores its parameters and returns the captured instance, so Koin never
        // constructs a new one.
        val definition = BeanDefinition(
            scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Every secondary type maps to the same factory; with two secondary types, three keys are
        // saved.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
