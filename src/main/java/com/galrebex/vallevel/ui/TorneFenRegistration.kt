package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.TorneFenDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class TorneFenRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        // Scoped definition for TorneFenDestination whose lambda ignores its scope and
        // parameters and always returns the one captured instance.
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = TorneFenDestination::class,
            qualifier = qualifier,
            definition = { _: Scope, _: mF.a_2 -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // This factory is shared by the primary key and every key in the loop, with allowOverride
        // applied identically each time.
        val factory = ScopedInstanceFactory(definition)
        registry.i(allowOverride, a(definition.c(), definition.d(), definition.e()), factory)
        for (type in definition.f()) {
            registry.i(allowOverride, a(type, definition.d(), definition.e()), factory)
        }
    }
}
