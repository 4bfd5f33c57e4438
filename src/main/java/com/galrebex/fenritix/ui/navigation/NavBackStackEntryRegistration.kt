/*
 * Binds a particular NavBackStackEntry into a Koin scope on demand. The entry is captured at
 * construction, and nothing reaches the registry until invoke runs. invoke builds a Scoped
 * definition tied to the scope's qualifier and saves one factory under the primary type key and
 * each secondary type key.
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

/**
 * Implements () -> Unit, so the registration can be passed on as a plain callback and run later.
 */
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = this@NavBackStackEntryRegistration.scope.getKoin().instanceRegistry
        val scopedDefinition = BeanDefinition<NavBackStackEntry>(
            scopeQualifier = this@NavBackStackEntryRegistration.scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = this@NavBackStackEntryRegistration.qualifier,
            definition = { this@NavBackStackEntryRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this@NavBackStackEntryRegistration.secondaryTypes
        )
        // Every key saved below shares this one factory object, so all lookups for this entry
        // resolve through it.
        val factory = ScopedInstanceFactory(scopedDefinition)

        registry.saveMapping(
            this@NavBackStackEntryRegistration.allowOverride,
            indexKey(scopedDefinition.primaryType, scopedDefinition.qualifier, scopedDefinition.scopeQualifier),
            factory
        )

        scopedDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                this@NavBackStackEntryRegistration.allowOverride,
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
