/*
 * Binds one prebuilt value into a Koin scope with LifecycleCoroutineScope as its primary type.
 * Every key shares one ScopedInstanceFactory. Its definition returns the held instance, so each
 * key resolves to that object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class LifecycleCoroutineScopeBindingRegistrar(val scope: Scope, val instance: Any?, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val primary = scope.scopeQualifier
        // The definition carries the scope's own qualifier, so the binding is limited to scopes
        // with that qualifier.
        val definition = BeanDefinition<Any?>(primary, LifecycleCoroutineScope::class, qualifier, { instance }, Kind.Scoped, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Each secondary type gets its own key with the same qualifier and scope qualifier, and
        // each key points at the same factory.
        for (clazz in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(clazz, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
