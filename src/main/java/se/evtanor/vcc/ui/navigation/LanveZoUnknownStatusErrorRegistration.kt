/*
 * Registers a fixed value so that it resolves as LanveZoUnknownStatusErrorDestination in the given
 * Koin scope. Invoking the object runs register. That method creates a scoped definition using the
 * scope's qualifier, wraps it in a ScopedInstanceFactory and writes mappings for the primary type
 * and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Registration to make [LanveZoUnknownStatusErrorDestination] available in a
 * Koin scope.
 */
class LanveZoUnknownStatusErrorRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * This lets the object be passed wherever a no-argument callback is expected. Each call
     * repeats the whole registration.
     */
    override fun invoke() = register()

    private fun register() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any?>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LanveZoUnknownStatusErrorDestination::class,
            qualifier = qualifier,
            definition = { _ -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach {
            // With an empty secondaryTypes list, only the primary-type mapping is written.
            // Duplicate entries target the same key again, subject to allowOverride.
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
