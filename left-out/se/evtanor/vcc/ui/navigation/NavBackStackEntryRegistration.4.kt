/*
 * Makes an existing object resolvable from a Koin scope as NavBackStackEntry and as each listed
 * secondary type. invoke builds a scoped bean definition whose factory returns that fixed object
 * and wraps it in a single ScopedInstanceFactory. It saves that factory under the primary key,
 * then under one key per secondary type.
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

/** Declares the given instance as a scoped NavBackStackEntry in the scope's Koin registry. */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and scope qualifier, so the same type can be registered
        // separately under another qualifier or scope. allowOverride is passed with each save and
        // governs whether an existing entry under the same key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}
