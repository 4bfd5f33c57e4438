/*
 * Registers a given NavBackStackEntry in Koin as a scoped definition keyed by the scope's
 * qualifier, and calling the object runs register. The definition is a SoldeRoNavEntryInstance, so
 * every resolution returns that same entry, and one factory backs all keys.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class SoldeRoNavEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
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
            BeanDefinition<NavBackStackEntry>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                secondaryTypes = secondaryTypes,
                qualifier = qualifier,
                definition = SoldeRoNavEntryInstance(instance),
                kind = Kind.Scoped,
            )
        val factory = ScopedInstanceFactory(definition)
        // Each key combines type, qualifier and scope qualifier, and allowOverride decides whether
        // an existing mapping under the same key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Secondary types share the primary's factory, so two secondary types give three keys
        // pointing at one factory.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
