/*
 * When invoked, registers an existing NavBackStackEntry with Koin as a scoped definition. A
 * BeanDefinition built around NavEntryInstanceLambda is wrapped in one ScopedInstanceFactory. That
 * factory, with allowOverride, goes to registry.i for a key from the definition and then for each
 * element of definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // Kind.Scoped with a lambda that returns the captured entry means resolution hands back
        // this entry, not a fresh one.
        val definition = BeanDefinition<NavBackStackEntry>(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            NavEntryInstanceLambda(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // One shared factory is mapped under the primary type and every secondary type.
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            factory
        )
        // When definition.f() has no elements, only the first registry.i call runs.
        definition.f().forEach {
            registry.i(
                allowOverride,
                a(it, definition.d(), definition.e()),
                factory
            )
        }
    }
}
