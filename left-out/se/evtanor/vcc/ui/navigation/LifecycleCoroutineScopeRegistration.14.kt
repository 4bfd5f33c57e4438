/*
 * Registers an existing LifecycleCoroutineScope object as a scoped Koin definition in a given
 * scope. It can then be requested from that scope by its own type and by any listed extra type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Implements Function0 so an instance can be passed wherever a no-argument registration lambda is
 * expected.
 */
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        register()
    }

    fun register() {
        val registry = scope.q().f()
        // The instance is not checked against LifecycleCoroutineScope; the factory returns
        // whatever object was given.
        val definition = BeanDefinition(
            scope.p(),
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.c(), definition.d(), definition.e()),
            factory
        )
        // The same factory is saved once more for each extra type, so every key yields one shared
        // instance.
        definition.f().forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.d(), definition.e()),
                factory
            )
        }
    }
}
