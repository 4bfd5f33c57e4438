/*
 * Registers a fixed value so that it resolves as LanveZoSettingsDestination in the given Koin
 * scope. Nothing is registered until the object is invoked. Then register builds a scoped
 * definition bound to the scope's qualifier and stores one shared factory under the destination
 * type and under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Registration to make [LanveZoSettingsDestination] available in a Koin scope.
 */
class LanveZoSettingsRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() = register()

    private fun register() {
        // The registry belongs to the whole Koin instance, so only the scope qualifier inside each
        // key ties a mapping to this scope.
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any?>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LanveZoSettingsDestination::class,
            qualifier = qualifier,
            definition = { _ -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // One factory serves every key, so a lookup by any mapped type reaches the same definition
        // and instance.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
