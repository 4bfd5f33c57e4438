package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers instance in scope as a scoped NavBackStackEntry definition. Invoking it as a () ->
 * Unit callback runs the same registration.
 */
internal class ScreenNavBackStackEntryBinding(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Binds the instance.
     */
    override fun invoke() = register()

    /**
     * Binds the instance.
     */
    fun register() {
        val registry = scope.q().f()
        val definition =
            BeanDefinition(
                scopeQualifier = scope.p(),
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = ScreenNavBackStackEntryFactory(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        // One factory object is passed for every key below, so the primary type and each secondary
        // type resolve through the same factory.
        val factory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride,
            org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory,
        )
        // When definition.f() yields nothing, only the primary key is registered.
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
