/*
 * Saves one scoped factory for a fixed instance into Koin's instance registry, keyed by the
 * scope's qualifier, under a primary type and each secondary type. register() and invoke() do the
 * same, so it can be passed as a () -> Unit.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): () -> Unit {
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        // The primary type is always NavBackStackEntry, whatever the type of instance.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            InstanceProvider(instance),
            Kind.Scoped,
            secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin rejects a key that is already mapped instead of replacing
        // it.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Every key shares one factory, so all listed types resolve to the same cached instance
        // per scope; an empty list leaves only the primary key.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }

    override fun invoke() = register()
}
