/*
 * Registers an existing instance as a Koin Kind.Scoped bean whose primary type is
 * StationDetailsSheetDestination, and does nothing until invoked. invoke builds a BeanDefinition
 * with a StationDetailsSheetInstanceProvider, so resolving the bean always returns the stored
 * instance. One ScopedInstanceFactory wraps that definition. That factory is saved in the
 * Koin-wide instanceRegistry under the primary type and then under each type in secondaryTypes.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class StationDetailsSheetDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition carries the scope's scopeQualifier, so every key saved below contains
        // that qualifier rather than the scope's id.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = StationDetailsSheetDestination::class,
            qualifier = qualifier,
            definition = StationDetailsSheetInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // This one factory object backs the primary mapping and every secondary mapping.
        val factory = ScopedInstanceFactory(definition)
        // When allowOverride is false and the key already holds a factory, Koin's saveMapping
        // rejects it. Invoking this twice with the same qualifiers therefore fails here.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                clazz = definition.primaryType,
                typeQualifier = definition.qualifier,
                scopeQualifier = definition.scopeQualifier
            ),
            factory = factory
        )

        // Each type from definition.secondaryTypes gets a mapping with the same qualifier values, factory and
        // allowOverride flag.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    clazz = it,
                    typeQualifier = definition.qualifier,
                    scopeQualifier = definition.scopeQualifier
                ),
                factory = factory
            )
        }
    }
}
