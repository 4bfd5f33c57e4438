package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.PostSignInDestination
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class PostSignInRegistration(val scope: Scope, val instance: Any, val qualifier: a_2?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.q().f()
        // Wraps the already created destination, so no lookup ever constructs another one.
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.p(),
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = PostSignInDestination::class
        )
        // The primary key comes first, then one key per secondary type, all sharing this factory
        // and the same allowOverride flag.
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        _registry.i(allowOverride, a(_defPrimary.c(), _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        _defPrimary.f().forEach { secType ->
            _registry.i(allowOverride, a(secType, _defPrimary.d(), _defPrimary.e()), _factoryPrimary)
        }

    }
}
