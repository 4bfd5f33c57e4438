/*
 * Puts a supplied NavBackStackEntry into the Koin registry as a scoped binding whenever invoke is
 * called. Its body matches NavBackStackEntryRegistration step for step, so the two differ only by
 * class. Construction only stores the arguments; invoke creates the definition and the factory and
 * records them.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryScreenRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The registry comes from the Koin instance that owns the given scope, so the bindings are
        // stored in that container.
        val registry = this@NavBackStackEntryScreenRegistration.scope.getKoin().instanceRegistry
        val scopedDefinition = BeanDefinition<NavBackStackEntry>(
            scopeQualifier = this@NavBackStackEntryScreenRegistration.scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = this@NavBackStackEntryScreenRegistration.qualifier,
            definition = { this@NavBackStackEntryScreenRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this@NavBackStackEntryScreenRegistration.secondaryTypes
        )
        val factory = ScopedInstanceFactory(scopedDefinition)

        // The key combines the primary type, the qualifier and the scope qualifier. Calling invoke
        // a second time with allowOverride false fails here, because the same key is already
        // mapped.
        registry.saveMapping(
            this@NavBackStackEntryScreenRegistration.allowOverride,
            indexKey(scopedDefinition.primaryType, scopedDefinition.qualifier, scopedDefinition.scopeQualifier),
            factory
        )

        scopedDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                this@NavBackStackEntryScreenRegistration.allowOverride,
                indexKey(
                    secondaryType,
                    scopedDefinition.qualifier,
                    scopedDefinition.scopeQualifier
                ),
                factory
            )
        }
    }
}
