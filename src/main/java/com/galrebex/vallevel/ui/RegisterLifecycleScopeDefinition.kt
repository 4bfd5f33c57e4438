/*
 * Binds a LifecycleCoroutineScope into the current Koin scope at runtime: invoke calls register,
 * which wraps the instance in LifecycleScopeInstanceProvider, declares it Kind.Scoped under the
 * scope's own qualifier, and saves one ScopedInstanceFactory under keys built from each type, the
 * qualifier and the scope qualifier.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
class RegisterLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke(): Unit {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = scope.scopeQualifier.let {
            BeanDefinition(scopeQualifier = it, primaryType = LifecycleCoroutineScope::class, qualifier = qualifier,
                    definition = LifecycleScopeInstanceProvider(instance = instance), kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes)
        }
        val factory = ScopedInstanceFactory(beanDefinition = definition)
        // The key joins type, qualifier and scope qualifier, so the same type can be mapped under
        // another qualifier or scope without clashing.
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType,
                definition.qualifier, definition.scopeQualifier), factory)
        for (module in definition.secondaryTypes) {
            // Each secondary type reuses the primary's qualifier and the same factory.
            instanceRegistry.saveMapping(allowOverride, indexKey(module, definition.qualifier,
                    definition.scopeQualifier), factory)
        }
    }
}
