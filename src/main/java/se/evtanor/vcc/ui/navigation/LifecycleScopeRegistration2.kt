/*
 * When invoked, registers an existing LifecycleCoroutineScope in the Koin instance registry as a
 * scoped definition. invoke builds a BeanDefinition tied to the scope's qualifier and wraps it in
 * one ScopedInstanceFactory. It saves that factory under an index key for the primary type and
 * under one key for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class LifecycleScopeRegistration2(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<LifecycleCoroutineScope>(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleScopeInstanceLambda2(instance),
            Kind.Scoped,
            secondaryTypes
        )
        // Example: with two secondary types, saveMapping runs three times, and all three keys
        // resolve through this factory to the same captured scope.
        val factory = ScopedInstanceFactory(definition)
        // One shared factory is mapped under the primary type and every secondary type.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        // Keys combine type, qualifier and scope qualifier, so the same type under another
        // qualifier gets its own mapping. With allowOverride false, an existing key is not
        // replaced.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
