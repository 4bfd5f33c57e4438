/*
 * Puts a ready BookingDetailsDestination into Koin as a scoped bean. It takes the instance
 * registry and the scope qualifier from the given scope and wraps the instance in
 * BookingDetailsDestinationDefinition. It then saves one ScopedInstanceFactory under the primary
 * type and under each secondary type, so every key resolves to the same object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class BookingDetailsDestinationRegistration(
    private val scope: Scope,
    private val instance: BookingDetailsDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    /**
     * Invoking the object is the same as calling register, so it can be passed as a no-argument
     * callback.
     */
    override fun invoke() = register()

    // Registers the instance as a scoped definition under its primary and all secondary types.
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        val definition = BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = BookingDetailsDestination::class,
            qualifier = qualifier,
            definition = BookingDetailsDestinationDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // allowOverride decides whether an existing mapping under the same key may be replaced.
        // With two secondary types, saveMapping runs three times, each time with the same factory.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
