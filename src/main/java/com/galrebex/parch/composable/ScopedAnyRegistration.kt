package com.galrebex.parch.composable

import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance in the scope under its primary type and every secondary type.
internal class ScopedAnyRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride : Boolean
) : () -> Unit {
    override operator fun invoke() {
        val koin = scope.q()
        val scopeQualifier = scope.p()

        // The primary type is Any::class, whatever the instance's real type is.
        val definition = BeanDefinition(
            scopeQualifier,
            Any::class,
            qualifier,
            definition = AnyInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // This one factory object is passed for every key registered below.
        val factory = ScopedInstanceFactory(definition)
        koin.f().i(allowOverride, a(
            definition.c(),
            definition.d(),
            definition.e()
        ), factory)

        // Repeats the registration for each entry of definition.f(), with the same factory and
        // allowOverride.
        definition.f().forEach {
            koin.f().i(allowOverride, a(it, definition.d(), definition.e()), factory)
        }
    }
}
