package com.galrebex.service.booking.ui.views.retailerselection.compose

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds one fixed instance in the given scope under a primary class key plus one key per secondary
 * type.
 */
class RegisterRetailerSelectionDestination(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The factory ignores its scope and parameters and always returns the captured instance,
        // so every key yields that same object.
        val definition = BeanDefinition(
            scope.p(),
            StandAloneRetailerSelectionDestination::class,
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
        // One extra entry per secondary type, all sharing mapping. With one secondary type there
        // are two entries, and an empty list leaves only the primary key.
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
