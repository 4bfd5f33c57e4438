/*
 * Registers an existing LifecycleCoroutineScope as a scoped Koin BeanDefinition tied to scope.p().
 * invoke wraps the definition in a single ScopedInstanceFactory. It passes that factory to
 * registry.i with a key built by a from definition.c(), d() and e(), then once more for each entry
 * of definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // The definition lambda ignores its arguments, so the scope always yields the
        // constructor's instance and never builds a new one.
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // One factory object is reused for every key, so lookups through any of those keys reach
        // the same cached instance.
        val factory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            factory,
        )
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
