/*
 * Registers an existing CancelBookingDestination in the instance registry of the scope's Koin when
 * invoke() runs. A Kind.Scoped BeanDefinition tied to the scope's qualifier wraps the instance
 * through CancelBookingProvider. One ScopedInstanceFactory is saved under the primary type key and
 * then under a key for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class CancelBookingRegistration(
    private val scope: Scope,
    private val instance: CancelBookingDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = CancelBookingDestination::class,
                qualifier = qualifier,
                definition = CancelBookingProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // All saveMapping calls share this factory. For example, with two classes in
        // secondaryTypes there are three keys, and resolving any of them yields the same instance.
        val factory = ScopedInstanceFactory(beanDefinition)
        // allowOverride is passed unchanged to every call, so the primary and secondary keys
        // follow one override rule.
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // Adds one key for each element of secondaryTypes, built like the primary key with that element
        // swapped in. Nothing is added when secondaryTypes is empty.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(it, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
