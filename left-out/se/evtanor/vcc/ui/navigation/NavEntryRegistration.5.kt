/*
 * Declares a given NavBackStackEntry inside a Koin scope, so code that resolves from that scope
 * gets this exact entry. invoke builds a scoped bean definition around the entry and registers one
 * factory for it, first once and then once per loop element.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Declares NavBackStackEntry as a scoped instance.
 */
internal class NavEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.q().f()
        // No new entry is ever built, because the definition lambda just hands back the
        // constructor's instance.
        val beanDefinition: BeanDefinition<NavBackStackEntry> = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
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
        // All registrations share the factory made above, so whatever key is used, lookups land on
        // the same entry object.
        for (secondaryType in beanDefinition.f()) {
            instanceRegistry.i(
                allowOverride,
                org.koin.core.definition.a_2.a(secondaryType, beanDefinition.d(), beanDefinition.e()),
                factory,
            )
        }
    }
}
