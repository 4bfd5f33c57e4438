/*
 * Puts an existing ClimateViewDestination into a Koin scope, reaching the registry through
 * getKoin(). A definition whose lambda always returns that object is wrapped in a
 * ScopedInstanceFactory and saved under keys built from type, qualifier and scope qualifier.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition in the Koin instance registry.
private class ClimateViewDestinationRegistration(
    private val scope: Scope,
    private val instance: ClimateViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val scopeQualifier = scope.scopeQualifier
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier,
            ClimateViewDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // The primary key is saved first, then one key per secondary type; a list of two secondary
        // types gives three mappings to one factory.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
