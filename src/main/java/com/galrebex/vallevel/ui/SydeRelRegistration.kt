package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class SydeRelRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        // Scoped definition for SydeRelDestination whose factory ignores its scope and
        // parameters and always returns the given instance.
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = SydeRelDestination::class,
            qualifier = qualifier,
            definition = { _: Scope, _: mF.a_2 -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // One factory object is created and passed with every key below, so all keys share it and
        // its instance.
        val factory = ScopedInstanceFactory(definition)
        registry.i(allowOverride, a(definition.c(), definition.d(), definition.e()), factory)
        for (type in definition.f()) {
            // allowOverride is passed unchanged for each key.
            registry.i(allowOverride, a(type, definition.d(), definition.e()), factory)
        }
    }
}
