/*
 * Wraps a fixed NavBackStackEntry in a scoped BeanDefinition whose definition is
 * NavBackStackEntryProvider, then passes one ScopedInstanceFactory to org.koin.core.registry.a_2.i
 * under a key built from c(), d() and e(), and again for each element of f(). Nothing is built
 * until invoke() runs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.p(),
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavBackStackEntryProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // Sharing this single factory across all a_2.i calls makes every key resolve to the same
        // NavBackStackEntry.
        val factory = ScopedInstanceFactory(beanDefinition)
        org.koin.core.registry.a_2.i(
            registry,
            allowOverride,
            org.koin.core.definition.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
            factory,
            false,
            8,
            null,
        )
        // Each element replaces only the first argument of a_2.a; if f() yields nothing, one call
        // is made in total.
        beanDefinition.f().forEach {
            org.koin.core.registry.a_2.i(
                registry,
                allowOverride,
                org.koin.core.definition.a_2.a(it, beanDefinition.d(), beanDefinition.e()),
                factory,
                false,
                8,
                null,
            )
        }
    }
}
