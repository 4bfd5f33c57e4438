package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Invoking this object runs register(), so it can be passed wherever a no-argument callback is
 * expected.
 */
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    /**
     * Registers the [NavBackStackEntry] instance as a scoped definition, mapped under its
     * primary type and each of its secondary types.
     */
    fun register() {
        val instanceRegistry = scope.q().f()
        val beanDefinition = BeanDefinition<NavBackStackEntry>(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // A single factory backs the primary and secondary mappings, so all of them yield the same
        // entry.
        val factory = ScopedInstanceFactory(beanDefinition)
        // allowOverride is used unchanged for this mapping and for each secondary one.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                beanDefinition.c(),
                beanDefinition.d(),
                beanDefinition.e()
            ),
            factory = factory,
        )
        // Secondary keys reuse the last two index-key parts of the primary key; with no secondary
        // types this loop adds nothing.
        beanDefinition.f().forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    secondaryType,
                    beanDefinition.d(),
                    beanDefinition.e()
                ),
                factory = factory,
            )
        }
    }
}
