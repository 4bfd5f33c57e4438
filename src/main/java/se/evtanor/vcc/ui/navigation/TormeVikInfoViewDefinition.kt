/*
 * Registers an existing object as a scoped TormeVikInfoViewDestination in the Koin registry of the
 * calling scope. invoke wraps the object in a TormeVikInfoViewInstance lambda and builds a
 * Kind.Scoped BeanDefinition tied to the scope's qualifier. One ScopedInstanceFactory is then
 * saved under the primary type's key and once more for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInfoViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped [TormeVikInfoViewDestination] in the Koin registry.
 */
class TormeVikInfoViewDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The registry is reached through the scope's Koin instance, so the mappings are global to
        // that container but carry this scope's qualifier in their keys.
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            TormeVikInfoViewDestination::class,
            qualifier,
            TormeVikInfoViewInstance(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // A single factory backs every key below, so resolving by any of the registered types uses
        // the same factory.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // For example, with two secondary types this saves three mappings in total, all pointing
        // to the same factory and all using the same allowOverride flag.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
