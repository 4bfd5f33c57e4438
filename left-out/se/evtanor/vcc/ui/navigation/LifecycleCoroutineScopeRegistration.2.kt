/*
 * Registers an object that already exists in a Koin scope, so that lookups for
 * LifecycleCoroutineScope or any listed secondary type resolve to it. invoke wraps the object in a
 * factory that returns it unchanged and builds a scoped definition tied to this scope's qualifier.
 * It then writes one shared instance factory into the registry under each type's key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Declares the given instance as a scoped LifecycleCoroutineScope in the scope's Koin registry. */
internal class LifecycleCoroutineScopeRegistration(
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
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // The primary key and all secondary keys share this one factory, so every lookup goes
        // through the same factory.
        val instanceFactory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        // Secondary keys reuse the definition's qualifier and scope qualifier; an empty list adds
        // nothing beyond the primary key.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}
