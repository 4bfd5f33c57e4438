package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope

import kotlin.reflect.KClass

import app.koin.qualifier.a_2

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers a fixed instance as a scoped definition for LifecycleCoroutineScope, passing
 * allowOverride to every mapping it saves.
 */
class LifecycleCoroutineScopeDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry =
            scope.q().f()
        val provider = LifecycleCoroutineScopeInstanceProvider(instance)
        // Built before the factory because the factory and every index key below are derived from
        // it.
        val beanDefinition = BeanDefinition(
            scope.p(),
            LifecycleCoroutineScope::class,
            qualifier,
            provider,
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        // The same factory is mapped under the primary type and every secondary type.
        registry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.c(),
                beanDefinition.d(),
                beanDefinition.e()
            ),
            factory
        )
        // Each extra key reuses beanDefinition.d() and e(), so only the type part differs from the
        // primary key.
        beanDefinition.f().forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, beanDefinition.d(), beanDefinition.e()),
                factory,
            )
        }
    }
}
