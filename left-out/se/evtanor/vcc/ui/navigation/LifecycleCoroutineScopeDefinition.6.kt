/*
 * Wraps one existing LifecycleCoroutineScope in a Koin Scoped BeanDefinition whose creation
 * lambda, a LifecycleInstanceLambda, hands back that exact object. Invoking the object runs
 * register. register takes an InstanceRegistry and a scope Qualifier from the scope, then builds
 * the definition and a single ScopedInstanceFactory. It then passes that factory to
 * InstanceRegistry.i once for the class from c() and once per class listed by f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.BeanDefinitionKt
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class LifecycleCoroutineScopeDefinition(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    /**
     * Each call repeats register in full with a new definition and factory.
     */
    override fun invoke(): Unit {
        register()
    }

    // Registers the instance as a scoped definition under its primary and secondary types.
    fun register(): Unit {
        val _context: InstanceRegistry = scope.q().f()
        val scopeQualifier: Qualifier = scope.p()
        val _definition: BeanDefinition<LifecycleCoroutineScope> =
            org.koin.core.definition.BeanDefinition<LifecycleCoroutineScope>(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                LifecycleInstanceLambda(instance),
                org.koin.core.definition.Kind.Scoped,
                secondaryTypes,
            )
        val _factory: ScopedInstanceFactory<LifecycleCoroutineScope> =
            org.koin.core.instance.ScopedInstanceFactory<LifecycleCoroutineScope>(_definition)
        // Every key pairs its class with the same d() and e() values, so all keys share one
        // factory.
        val mapping: KClass<*> = _definition.c()
        org.koin.core.registry.InstanceRegistry.i(_context, allowOverride, BeanDefinitionKt.a(mapping, _definition.d(), _definition.e()), _factory, false, 8, null)
        val mappings: List<KClass<*>> = _definition.f()
        for (element in mappings) {
            org.koin.core.registry.InstanceRegistry.i(_context, allowOverride, BeanDefinitionKt.a(element, _definition.d(), _definition.e()), _factory, false, 8, null)
        }
    }
}
