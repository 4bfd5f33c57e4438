/*
 * Saves an existing object in Koin's registry as a scoped NavBackStackEntry, keyed by the calling
 * scope's qualifier. invoke wraps the object in a NavBackStackEntryInstance lambda inside a
 * Kind.Scoped BeanDefinition. It creates one ScopedInstanceFactory and maps it under the primary
 * type and under each listed secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped [NavBackStackEntry] in the Koin registry.
 */
class NavBackStackEntryDefinition(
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
            NavBackStackEntry::class,
            qualifier,
            NavBackStackEntryInstance(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // Every mapping saved below points at this same factory instance, so all lookup types
        // share it.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // If secondaryTypes is empty, this loop does nothing; each extra key gets the same
        // allowOverride flag as the primary key.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
