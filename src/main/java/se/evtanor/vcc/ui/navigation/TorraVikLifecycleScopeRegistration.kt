/*
 * Binds a supplied object as LifecycleCoroutineScope inside the given Koin scope. On invoke, a
 * scoped BeanDefinition is made with a lambda returning that object, and one ScopedInstanceFactory
 * is created for it. The factory is stored under the primary key and each secondary key, so
 * resolving any listed type reaches the same factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class TorraVikLifecycleScopeRegistration(
    private val scope: Scope,
    val instance: kotlin.Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> kotlin.Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(scope.scopeQualifier, LifecycleCoroutineScope::class, qualifier, {
            instance
        }, Kind.Scoped, secondaryTypes = secondaryTypes)


        val factory = ScopedInstanceFactory(definition)
        // Keys carry scopeQualifier, tying the mapping to that scope qualifier.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType,definition.qualifier,definition.scopeQualifier), factory)

        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride,  indexKey(it, definition.qualifier,definition.scopeQualifier),factory)
        }
    }
}
