package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * Registers a prebuilt instance as a scoped definition keyed on ProfileRootDestination.
 */
class ProfileRootScopedRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val definition = BeanDefinition(
            scope.p(),
            ProfileRootDestination::class,
            qualifier,
            ProfileRootInstanceDefinition(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // One factory serves the primary and every secondary key, so all of them resolve the same
        // instance.
        val factory = ScopedInstanceFactory(definition)
        org.koin.core.registry.a_2.i(
            registry,
            allowOverride,
            org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory,
            false,
            8,
            null,
        )
        // Each secondary type gets its own key pointing at that factory, under the same override
        // setting.
        for (secondary in definition.f()) {
            org.koin.core.registry.a_2.i(
                registry,
                allowOverride,
                org.koin.core.definition.a_2.a(secondary, definition.d(), definition.e()),
                factory,
                false,
                8,
                null,
            )
        }
    }
}
