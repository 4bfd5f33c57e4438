/*
 * Registers a given NavBackStackEntry as a scoped Koin BeanDefinition bound to scope.p(), so the
 * definition only ever returns this object. A single ScopedInstanceFactory is stored through
 * registry.i under the key that a builds from the definition's c, d and e, then under one key per
 * entry of definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // NavBackStackEntryFactory ignores its scope and arguments, so resolution never creates a
        // new entry.
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            factory,
        )
        // The loop reuses the same factory, so every extra key shares its cached instance.
        // allowOverride is passed unchanged to each registry.i call.
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
