/*
 * Registers a fixed object in Koin as a scoped definition typed as NavBackStackEntry once invoke
 * is called. Invoke wraps a NavBackStackEntryFactory2 in a BeanDefinition and then in a single
 * ScopedInstanceFactory, and saves that factory under the primary type followed by each secondary
 * type.
 */
package com.galrebex.payment.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
class NavBackStackEntryDefinition(
        scope: Scope,
        instance: Any?,
        qualifier: Qualifier?,
        secondaryTypes: List<KClass<*>>,
        allowOverride: Boolean,
) : Function0<Unit> {
    /**
     * These fields hold the constructor values; registration happens only in invoke.
     */
    private val scope: Scope = scope
    private val instance: Any? = instance
    private val qualifier: Qualifier? = qualifier
    private val secondaryTypes: List<KClass<*>> = secondaryTypes
    private val allowOverride: Boolean = allowOverride
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // The key uses the scope's qualifier instead of its id, and the factory returns its
        // captured object whatever scope asks. Every scope with this qualifier sees the same
        // object.
        val definition = BeanDefinition(
            scopeQualifier,
            NavBackStackEntry::class,
            this.qualifier,
            NavBackStackEntryFactory2(
                this.instance
            ),
            Kind.Scoped,
            this.secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // The index key joins type, qualifier and scope qualifier. allowOverride controls whether
        // a key that is already mapped may be overwritten.
        registry.saveMapping(
            this.allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory
        )
        // One factory backs every key: two secondary types give three mappings, and an empty list
        // gives just the primary one.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                this.allowOverride,
                indexKey(
                    secondaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory
            )
        }
    }
}
