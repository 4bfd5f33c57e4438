/*
 * Adds a supplied LifecycleCoroutineScope to Koin as a scoped bean. invoke runs register, which
 * takes the registry from scope.q().f() and passes scope.p() as the definition's scope qualifier.
 * It wraps instance in a LifecycleCoroutineScopeFactory, so lookups return that object rather than
 * constructing one.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class LifecycleCoroutineScopeRegistration(
    val scope: Scope,
    val instance: LifecycleCoroutineScope,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke(): Unit {
        return register()
    }

    private fun register(): Unit {
        val factory = scope.q().f()
        val beanDefinition = createDefinition(scope.p(), qualifier, secondaryTypes)
        register(factory, beanDefinition, allowOverride)
    }

    private fun createDefinition(
        scopeQualifier: Qualifier,
        qualifier: Qualifier?,
        secondaryTypes: List<KClass<*>>,
    ): BeanDefinition<LifecycleCoroutineScope> {
        // The wrapper ignores scope and parameters, so the registry can only ever hand out the
        // instance held by this class.
        val callbackWrapper = LifecycleCoroutineScopeFactory(instance)
        return BeanDefinition(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                callbackWrapper,
                Kind.Scoped,
                secondaryTypes
            )
    }

    // Maps the scoped instance under its primary type and under each secondary type.
    private fun register(
        factory: InstanceRegistry,
        beanDefinition: BeanDefinition<*>,
        allowOverride: Boolean,
    ) {
        // One ScopedInstanceFactory serves every key saved below. With an empty secondary list
        // there is a single saveMapping call, and with two secondaries there are three calls, all
        // pointing at this factory.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        factory.saveMapping(allowOverride, a(beanDefinition.c(),
            beanDefinition.d(), beanDefinition.e()), instanceFactory)
        for (secondaryType in beanDefinition.f() as List<KClass<*>>) {
            factory.saveMapping(allowOverride, a(secondaryType,
                beanDefinition.d(), beanDefinition.e()), instanceFactory)
        }
    }
}
