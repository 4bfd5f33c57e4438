/*
 * Registers an existing FenriTixProfileDestination into a Koin scope when invoked. A scoped
 * BeanDefinition built on ProfileDestinationDefinition returns the supplied object on resolution,
 * and a single ScopedInstanceFactory is stored under the primary type and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier

import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

class ProfileDestinationRegistration(
    private val scope: Scope,
    private val instance: FenriTixProfileDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        register()
    }

    private fun register() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<FenriTixProfileDestination>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = FenriTixProfileDestination::class,
            qualifier = qualifier,
            definition = ProfileDestinationDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // Sharing this factory across all keys means each lookup in this scope yields the same
        // destination object.
        val factory = ScopedInstanceFactory(definition)
        // The key joins type, qualifier and scope qualifier; allowOverride decides whether an
        // existing mapping under that key can be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Each extra type becomes an alias for the same factory; an empty list registers nothing
        // more.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
