/*
 * Registers a fixed instance in Koin under StandAloneRetailerSelectionDetailsDestination, tied to
 * the given scope's qualifier, when invoked. It builds a scoped BeanDefinition whose definition
 * returns that instance. The definition is wrapped in one ScopedInstanceFactory, which is saved in
 * the instance registry under an index key for the primary type and under one for each secondary
 * type. Lookups by any of those types with the same qualifier and scope qualifier reach the same
 * factory.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class StandAloneRetailerRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = StandAloneRetailerSelectionDetailsDestination::class,
            qualifier = qualifier,
            definition = StandAloneRetailerDefinitionFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // One factory is shared by the primary type and every secondary type
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, saving a key that is already mapped fails instead of replacing
        // the earlier factory.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory
        )
        definition.secondaryTypes.forEach { clazz ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(clazz, definition.qualifier, definition.scopeQualifier),
                factory = factory
            )
        }
    }
}
