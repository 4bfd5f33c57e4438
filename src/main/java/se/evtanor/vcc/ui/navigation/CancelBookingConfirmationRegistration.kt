package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import kotlin.reflect.KClass
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers one existing destination in the given scope as a scoped definition whose factory
 * always hands back that same object.
 */
internal class CancelBookingConfirmationRegistration(
    private val scope: Scope,
    private val instance: CancelBookingConfirmationDestination,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = CancelBookingConfirmationDestination::class,
            qualifier = qualifier,
            definition = CancelBookingConfirmationFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The primary key and every secondary key below are given the same factory object and the
        // same allowOverride flag.
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            factory,
        )
        // Each secondary key differs from the primary one only in its first element. The other two
        // come from the definition.
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
