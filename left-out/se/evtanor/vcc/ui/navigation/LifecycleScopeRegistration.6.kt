/*
 * Registers an existing LifecycleCoroutineScope in a Koin scope as a scoped definition, so later
 * lookups return that same object and do not build a new one. All the work happens in invoke, so
 * an instance can be passed wherever a () -> Unit is expected.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Declares LifecycleCoroutineScope as a scoped instance.
 */
internal class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.q().f()
        // The definition lambda only returns the captured instance, and Kind.Scoped ties the bean
        // to the scope's qualifier.
        val beanDefinition: BeanDefinition<LifecycleCoroutineScope> = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        instanceRegistry.i(
            allowOverride,
            org.koin.core.definition.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
            factory,
        )
        // Every pass of this loop reuses the one factory, so each extra key resolves to the same
        // instance as the first call.
        for (secondaryType in beanDefinition.f()) {
            instanceRegistry.i(
                allowOverride,
                org.koin.core.definition.a_2.a(secondaryType, beanDefinition.d(), beanDefinition.e()),
                factory,
            )
        }
    }
}
