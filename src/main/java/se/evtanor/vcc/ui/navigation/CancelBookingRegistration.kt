package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers one fixed CancelBookingDestination in the registry reached from scope. Invoking this
 * more than once registers the same keys again.
 */
internal class CancelBookingRegistration(
    private val scope: Scope,
    private val instance: CancelBookingDestination,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // Because the provider ignores its arguments, this scoped definition never builds a new
        // destination.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.p(),
                primaryType = CancelBookingDestination::class,
                qualifier = qualifier,
                definition = CancelBookingProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // Every key below points at this one factory, so all of them yield the same destination.
        val factory = ScopedInstanceFactory(beanDefinition)
        org.koin.core.registry.a_2.i(
            registry,
            allowOverride,
            org.koin.core.definition.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
            factory,
            false,
            8,
            null,
        )
        // Adds one key for each element of f(), built like the primary key with that element
        // swapped in. Nothing is added when f() is empty.
        beanDefinition.f().forEach {
            org.koin.core.registry.a_2.i(
                registry,
                allowOverride,
                org.koin.core.definition.a_2.a(it, beanDefinition.d(), beanDefinition.e()),
                factory,
                false,
                8,
                null,
            )
        }
    }
}
