/*
 * Makes a fixed value resolvable as NavBackStackEntry in the Koin scope passed in. Invoking the
 * object registers a Kind.Scoped definition. Its factory is stored first under the primary type's
 * key and then under a key for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Registration to make [NavBackStackEntry] available in a Koin scope.
 */
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() = register()

    private fun register() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any?>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { _ -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and scope qualifier, so the same type under another
        // qualifier or scope gets its own entry. allowOverride goes to the registry, which uses it
        // to decide whether a mapping already held under this key may be replaced.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach {
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
