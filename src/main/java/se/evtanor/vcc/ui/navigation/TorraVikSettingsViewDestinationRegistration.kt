/*
 * Places a caller-supplied object in a Koin scope as its scoped TorraVikSettingsViewDestination.
 * When invoked, it reads the registry from scope.getKoin() and creates a Kind.Scoped
 * BeanDefinition whose lambda returns the object. A single ScopedInstanceFactory is saved under an
 * indexKey built from the primary type, qualifier and scope qualifier, then under the matching key
 * for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.charge.braderel.TorraVikSettingsViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class TorraVikSettingsViewDestinationRegistration(
    private val scope: Scope,
    val instance: kotlin.Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> kotlin.Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(scope.scopeQualifier, TorraVikSettingsViewDestination::class, qualifier, {
            instance
        }, Kind.Scoped, secondaryTypes = secondaryTypes)


        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, org.koin.core.definition.indexKey(definition.primaryType,definition.qualifier,definition.scopeQualifier), factory)

        // Secondary keys reuse the same factory object.
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride,  org.koin.core.definition.indexKey(it,
                definition.qualifier,definition.scopeQualifier),factory)
        }
    }
}
