/*
 * Builds a Koin bean definition whose function hands back a given instance, wraps it in a
 * ScopedInstanceFactory, and writes that factory into the registry of the scope's Koin instance.
 * The primary key uses the EditDranoVoViewDestination class, so a later scoped lookup of that
 * type, with the same qualifier and scope qualifier, gets the stored object. Nothing is registered
 * until invoke runs.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVoViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Registers one fixed instance as a scoped Koin definition under EditDranoVoViewDestination
 * and under each secondary type.
 */
class EditDranoVoDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry: InstanceRegistry = scope.getKoin().instanceRegistry
        // The bean is tied to the given scope's qualifier, and a null qualifier keys it by type
        // and scope qualifier alone.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = EditDranoVoViewDestination::class,
            qualifier = qualifier,
            definition = EditDranoVoInstanceFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, a key that is already mapped makes Koin reject the save
        // instead of replacing it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Secondary types resolve to the same scoped factory
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
