package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CountryCodePickerDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Binds a fixed instance in the scope under CountryCodePickerDestination and every secondary type,
 * all sharing one factory.
 */
class CountryCodePickerBindingRegistrar(val scope: Scope, val instance: Any?, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        val primary = scope.p()
        // The lambda returns the captured instance, which may be null.
        val definition = BeanDefinition<Any?>(primary, CountryCodePickerDestination::class, qualifier, { instance }, Kind.Scoped, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        registry.i(allowOverride, a_2.a(definition.c(), definition.d(), definition.e()), factory)
        // Each extra type gets its own key with the same other key parts and the same factory.
        for (clazz in definition.f()) {
            registry.i(allowOverride, a_2.a(clazz, definition.d(), definition.e()), factory)
        }
    }
}
