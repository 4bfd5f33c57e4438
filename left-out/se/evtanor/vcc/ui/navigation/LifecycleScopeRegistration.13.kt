/*
 * Adds an existing LifecycleCoroutineScope to a Koin scope as a scoped definition when invoked.
 * The definition's factory function is LifecycleScopeDefinition, so resolving it hands back the
 * supplied object rather than building one.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope

import org.koin.core.qualifier.Qualifier

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        register()
    }

    private fun register() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<LifecycleCoroutineScope>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // A single factory is created and shared by every mapping below, so every key resolves to
        // the same cached instance within this scope.
        val factory = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and the scope's qualifier; allowOverride decides
        // whether an existing mapping under the same key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // An empty secondaryTypes list leaves only the primary-type mapping.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
