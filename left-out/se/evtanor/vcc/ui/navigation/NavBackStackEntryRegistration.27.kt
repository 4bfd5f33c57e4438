/*
 * Makes a given NavBackStackEntry object resolvable from one Koin scope by binding it as a scoped
 * definition under its own type and under each listed extra type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Being a Function0, it can be handed to code that takes a no-argument registration callback.
 */
class NavBackStackEntryRegistration(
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
        // The lambda returns the stored instance unchanged; nothing here ensures it is actually a
        // NavBackStackEntry.
        val definition = BeanDefinition(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // If allowOverride is false and the key is already taken, Koin rejects the mapping instead
        // of replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.c(), definition.d(), definition.e()),
            factory
        )
        definition.f().forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.d(), definition.e()),
                factory
            )
        }
    }
}
