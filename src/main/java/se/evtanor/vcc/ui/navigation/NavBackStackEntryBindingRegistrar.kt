package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Binds a fixed instance in the scope under NavBackStackEntry and every secondary type, sharing
 * one factory.
 */
class NavBackStackEntryBindingRegistrar(val scope: Scope, val instance: Any?, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        val primary = scope.p()
        // The lambda returns the captured instance, which may be null.
        val definition = BeanDefinition<Any?>(primary, NavBackStackEntry::class, qualifier, { instance }, Kind.Scoped, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        registry.i(allowOverride, a_2.a(definition.c(), definition.d(), definition.e()), factory)
        // Each extra type is keyed like the primary one and reuses the factory.
        for (clazz in definition.f()) {
            registry.i(allowOverride, a_2.a(clazz, definition.d(), definition.e()), factory)
        }
    }
}
