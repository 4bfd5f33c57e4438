/*
 * Puts a prebuilt object into the current Koin scope as the scoped
 * ChargeLimitSettingsViewDestination definition. Invocation reads the Koin instance registry from
 * the scope and builds a Kind.Scoped definition whose lambda returns the stored instance. One
 * shared ScopedInstanceFactory is then mapped to the primary type key first, then to one key per
 * secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class ChargeLimitSettingsViewDestinationRegistration(
    private val scope: Scope,
    val instance: kotlin.Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> kotlin.Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(scope.scopeQualifier, ChargeLimitSettingsViewDestination::class, qualifier, {
            instance
        }, Kind.Scoped, secondaryTypes = secondaryTypes)


        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType,definition.qualifier,definition.scopeQualifier), factory)

        // With an empty secondaryTypes list, only the primary key is saved.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride,  indexKey(it, definition.qualifier,definition.scopeQualifier),factory)
        }
    }
}
