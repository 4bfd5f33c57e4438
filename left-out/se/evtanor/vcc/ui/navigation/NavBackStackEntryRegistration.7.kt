/*
 * Registers a given NavBackStackEntry as a scoped Koin definition when invoked. register takes the
 * registry from scope.q().f() and passes scope.p() as the scope qualifier of a BeanDefinition
 * whose callback is a NavBackStackEntryFactory over instance. It then saves the mappings with one
 * shared ScopedInstanceFactory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class NavBackStackEntryRegistration(
    val scope: Scope,
    val instance: NavBackStackEntry,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : Function0<Unit> {

    /**
     * Each invoke performs the whole registration again, and allowOverride governs whether saving
     * keys that are already present is accepted.
     */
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
    ): BeanDefinition<NavBackStackEntry> {
        val callbackWrapper = NavBackStackEntryFactory(instance)
        return BeanDefinition(
                scopeQualifier,
                NavBackStackEntry::class,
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
        // Because the factory is built once and reused, the primary key and every secondary key
        // resolve to the same entry. Two secondary types mean three saveMapping calls, and if the
        // first call fails the loop never runs.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        factory.saveMapping(allowOverride, a(beanDefinition.c(),
            beanDefinition.d(), beanDefinition.e()), instanceFactory)
        for (secondaryType in beanDefinition.f() as List<KClass<*>>) {
            factory.saveMapping(allowOverride, a(secondaryType,
                beanDefinition.d(), beanDefinition.e()), instanceFactory)
        }
    }
}
