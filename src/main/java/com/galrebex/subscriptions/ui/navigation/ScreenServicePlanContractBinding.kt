package com.galrebex.subscriptions.ui.navigation

import com.galrebex.navigation.destinations.subscription.ServicePlanContractDestination
import kotlin.reflect.KClass
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers instance in scope as a scoped ServicePlanContractDestination definition. As a () ->
 * Unit it can be handed over as a callback, and invoking it runs the same registration.
 */
internal class ScreenServicePlanContractBinding(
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
                primaryType = ServicePlanContractDestination::class,
                qualifier = qualifier,
                definition = ScreenServicePlanContractFactory(instance),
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
        // When definition.f() yields nothing, only the primary key above is registered.
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
