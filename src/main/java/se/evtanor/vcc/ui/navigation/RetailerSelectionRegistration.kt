/*
 * Builds a scoped Koin definition around a given instance and records it in the instance registry
 * under the scope's qualifier, once for the primary type and once per secondary type. Calling the
 * object as a function runs the same registration.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types
internal class RetailerSelectionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): () -> Unit {
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        // RetailerSelectionDestination is fixed as the primary type regardless of what instance
        // actually is.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            RetailerSelectionDestination::class,
            qualifier,
            InstanceProvider(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // If allowOverride is false and this key already exists, Koin refuses the mapping rather
        // than overwriting it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Reusing the single factory for each extra type means any of them yields the same
        // instance within a scope; with no secondary types only one mapping is saved.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }

    override fun invoke() = register()
}
