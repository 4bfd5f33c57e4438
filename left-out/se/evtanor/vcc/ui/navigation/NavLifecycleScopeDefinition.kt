/*
 * Registers a supplied value in Koin as a scoped LifecycleCoroutineScope for this scope's
 * qualifier when invoked as a DSL lambda. It builds one BeanDefinition and wraps it in a single
 * ScopedInstanceFactory. That factory is saved under the primary-type key and under a key for each
 * secondary type, so all those keys share one factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// DSL lambda for scoped lifecycle registration
class NavLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() = register()

    @Suppress("UNCHECKED_CAST")
    private fun register() {
        // Kind.Scoped ties resolution to scopes with scope.scopeQualifier. The cast on
        // secondaryTypes is unchecked and only changes the static generic type.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = NavLifecycleScopeProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes as List<KClass<out Any>>
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin rejects a key that is already mapped instead of replacing
        // it.
        scope.getKoin().instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        definition.secondaryTypes.forEach { klass ->
            scope.getKoin().instanceRegistry.saveMapping(
                allowOverride,
                indexKey(klass, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}
