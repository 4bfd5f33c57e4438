package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class AuthCodeExchangeRegistration(val scope: Scope, val instance: Any, val qualifier: a_2?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.q().f()
        // Wraps an instance that already exists, so resolving this definition never builds a new
        // object.
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.p(),
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = AuthCodeExchangeDestination::class
        )
        // One factory backs the primary key and every secondary key, and allowOverride is passed
        // unchanged to each registration.
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        _registry.i(allowOverride, a(_defPrimary.c(), _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        _defPrimary.f().forEach { secType ->
            _registry.i(allowOverride, a(secType, _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        }

    }
}
