package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.lifecycle.LifecycleCoroutineScope
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds the given instance in the scope under LifecycleCoroutineScope and under each secondary
 * type.
 */
class RegisterLifecycleCoroutineScope(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The factory discards its scope and parameter arguments and returns the captured instance
        // every time it is called.
        val definition = BeanDefinition(
            scope.p(),
            LifecycleCoroutineScope::class,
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
        // Secondary keys share mapping with the primary one. Passing one type, as the screen does,
        // yields two registry entries for one object.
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
