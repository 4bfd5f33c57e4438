/*
 * Registers a given SoldeRoViewDestination in Koin as a scoped definition bound to the scope's
 * qualifier, resolved through SoldeRoViewDestinationInstance so every lookup returns the object
 * passed in. invoke and register perform identical work.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class SoldeRoViewDestinationRegistration(
    private val scope: Scope,
    private val instance: SoldeRoViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override operator fun invoke() {
        register()
    }

    // Registers the scoped instance under its primary type and under every secondary type.
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition<SoldeRoViewDestination>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = SoldeRoViewDestination::class,
                secondaryTypes = secondaryTypes,
                qualifier = qualifier,
                definition = SoldeRoViewDestinationInstance(instance),
                kind = Kind.Scoped,
            )
        val factory = ScopedInstanceFactory(definition)
        // The primary mapping is saved first, and allowOverride decides whether an already mapped
        // key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // For secondaryTypes A and B, keys for A and B are added beside the primary one, all three
        // sharing one factory.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
