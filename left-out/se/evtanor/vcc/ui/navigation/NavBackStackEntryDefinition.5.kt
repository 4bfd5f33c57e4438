/*
 * Puts a fixed instance into Koin as a scoped bean whose primary type is NavBackStackEntry, with
 * extra keys for each secondary type. Nothing is registered until invoke runs, and the registry
 * and scope qualifier are both read from the scope at that moment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry: InstanceRegistry = scope.q().f()
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryInstanceFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // This factory is built once and shared by all keys, so a lookup under any of them within
        // one scope yields the same object.
        val factory = ScopedInstanceFactory(definition)
        // allowOverride is passed straight through, and when it is false an already used key makes
        // Koin refuse the save.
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
