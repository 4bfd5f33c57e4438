package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds a ready-made instance into this scope under NavBackStackEntry plus any secondary types;
 * the definition just returns the captured instance, so nothing is constructed on lookup.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.q().f()
        // Scoped definition for NavBackStackEntry; the lambda ignores both arguments and always
        // returns the instance captured at construction.
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { _: Scope, _: mF.a_2 -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // The same factory is passed for the primary key and for each key in the loop, so they
        // share one instance.
        val factory = ScopedInstanceFactory(definition)
        // The key joins type, qualifier and scope qualifier; a second registration under an equal
        // key fails unless allowOverride is true.
        registry.i(allowOverride, a(definition.c(), definition.d(), definition.e()), factory)
        // The same factory is also indexed under every secondary type
        for (type in definition.f()) {
            registry.i(allowOverride, a(type, definition.d(), definition.e()), factory)
        }
    }
}
