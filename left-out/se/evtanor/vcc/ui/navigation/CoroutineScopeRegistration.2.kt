/*
 * Registers an existing object in a Koin scope as a scoped definition with LifecycleCoroutineScope
 * as its primary type. Nothing happens until the object is invoked. Invoking it builds one
 * BeanDefinition whose lambda ignores its argument and returns the held instance, then stores one
 * factory under a key per type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    // Registers the instance as a scoped definition under its primary and secondary types
    @OptIn(KoinInternalApi::class)
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(scope.scopeQualifier, LifecycleCoroutineScope::class, qualifier, { _ -> instance }, Kind.Scoped, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Every secondary type gets its own key but shares the same factory. For example,
        // [CoroutineScope::class] gives two keys that both resolve to the one instance, and an
        // empty list leaves only the primary key.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
