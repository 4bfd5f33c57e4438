/*
 * When invoked, this builds a scoped definition for LifecycleCoroutineScope whose body always
 * returns the instance passed in. It then registers one ScopedInstanceFactory for that definition
 * in the registry taken from the given scope. The qualifier and allowOverride values pass
 * unchanged to every registration.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        val registry = scope.q().f()
        // The factory lambda ignores its scope and parameters and returns the captured instance,
        // so nothing new is created on lookup.
        val definition =
            BeanDefinition(
                scope.p(),
                LifecycleCoroutineScope::class,
                qualifier,
                LifecycleScopeInstanceLambda(instance),
                Kind.Scoped,
                secondaryTypes,
            )
        // This is built once so that every key registered below points at the same factory object.
        val instanceFactory = ScopedInstanceFactory(definition)

        // The same factory is registered under the primary type and under every secondary type.
        InstanceRegistry.i(
            registry,
            allowOverride,
            a_2.a(definition.c(), definition.d(), definition.e()),
            instanceFactory,
            false,
            8,
            null,
        )

        // If there are no secondary types, this loop adds nothing and only the primary
        // registration exists.
        definition.f().forEach { secondaryType ->
            InstanceRegistry.i(
                registry,
                allowOverride,
                a_2.a(secondaryType, definition.d(), definition.e()),
                instanceFactory,
                false,
                8,
                null,
            )
        }
    }
}
