package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import kotlin.reflect.KClass
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers an existing message-to-dealer destination in the given scope as a scoped definition
 * that always resolves to that object.
 */
internal class MessageToDealerRegistration(
    private val scope: Scope,
    private val instance: MessageToDealerDestination,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = MessageToDealerDestination::class,
            qualifier = qualifier,
            definition = MessageToDealerFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The primary key and each secondary key get the same factory object and the same
        // allowOverride value.
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            factory,
        )
        // The secondary keys differ from the primary one only in their first element.
        definition.f().forEach { secondaryType ->
            registry.i(
                allowOverride,
                a(secondaryType, definition.d(), definition.e()),
                factory,
            )
        }
    }
}
