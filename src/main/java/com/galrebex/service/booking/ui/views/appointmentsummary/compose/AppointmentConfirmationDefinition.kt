/*
 * Registers one fixed AppointmentConfirmationDestination object in Koin as a scoped bean of the
 * given scope. Calling the instance builds a BeanDefinition whose provider returns that object,
 * wraps it in a ScopedInstanceFactory, and stores that one factory in the Koin instance registry
 * under the primary type and under each secondary type.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import com.galrebex.navigation.destinations.servicebooking.AppointmentConfirmationDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

class AppointmentConfirmationDefinition(
    private val scope: Scope,
    private val instance: AppointmentConfirmationDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            AppointmentConfirmationDestination::class,
            qualifier,
            InstanceProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )

        // A single factory is created here and shared by every key saved below, so lookups by the
        // primary type or by any secondary type go through the same factory.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // An empty secondaryTypes list leaves only the primary-type mapping.
        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride,
                indexKey(
                    clazz,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
