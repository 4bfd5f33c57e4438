/*
 * Binds a pre-existing object into the Koin registry as a scoped NavBackStackEntry definition
 * under the given scope's qualifier. invoke delegates to register, which builds the definition,
 * wraps it in one ScopedInstanceFactory and saves that factory under the primary key and each
 * secondary-type key.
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
 * Declares the given instance as a scoped [NavBackStackEntry] definition, also under its
 * secondary types.
 */
private class LanveZoNavEntryBinding(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The lambda ignores Koin's parameters and returns the captured instance, so resolution
        // hands out that object instead of constructing one.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = { _ -> instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val scopedInstanceFactory = ScopedInstanceFactory(beanDefinition)
        // The key is built from type, qualifier and scope qualifier, and allowOverride controls
        // replacement of an entry already under it.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            ),
            scopedInstanceFactory,
        )
        // Secondary keys share the primary factory, so n secondary types yield n + 1 mappings.
        for (secondaryType in beanDefinition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                scopedInstanceFactory,
            )
        }
    }
}
