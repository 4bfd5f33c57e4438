package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.navigation.NavBackStackEntry
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds the given instance in the scope under NavBackStackEntry and under each secondary type.
 */
class RegisterNavBackStackEntry(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Scoped definition whose factory always hands back the captured instance, ignoring the
        // scope and parameters it is passed.
        val definition = BeanDefinition(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            { _: Scope, _: mF.a_2 -> instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val mapping = ScopedInstanceFactory(definition)
        val instanceRegistry = scope.q().f()
        instanceRegistry.i(
            allowOverride,
            org.koin.core.definition.a(
                definition.c(),
                definition.d(),
                definition.e(),
            ),
            mapping,
        )
        // Each secondary key reuses mapping, so resolving by any of these types returns the object
        // behind the primary key. An empty list adds nothing.
        definition.f().forEach { secondaryType ->
            instanceRegistry.i(
                allowOverride,
                org.koin.core.definition.a(
                    secondaryType,
                    definition.d(),
                    definition.e(),
                ),
                mapping,
            )
        }
    }
}
