package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Registers instance as a Scoped LifecycleCoroutineScope definition, with scope.scopeQualifier as its scope
 * qualifier.
 * Binds an already built instance as a scoped LifecycleCoroutineScope under the scope's qualifier,
 * so every lookup gets that same object.
 */
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val indexKey = scope.getKoin().instanceRegistry
        val type = scope.scopeQualifier
        val def = BeanDefinition(
            scopeQualifier = type,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // Shared by all keys below, so every lookup yields the same object.
        val factory = ScopedInstanceFactory(def)
        indexKey.saveMapping(
            allowOverride,
            indexKey(
                def.primaryType,
                def.qualifier,
                def.scopeQualifier
            ),
            factory
        )
        // Adds one extra key per element of def.secondaryTypes; each uses the same allowOverride and factory.
        // The one factory is added again for each secondary type, so all of them return the same
        // instance. An empty list adds nothing.
        def.secondaryTypes.forEach {
            indexKey.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    def.qualifier,
                    def.scopeQualifier
                ),
                factory
            )
        }
    }
}
