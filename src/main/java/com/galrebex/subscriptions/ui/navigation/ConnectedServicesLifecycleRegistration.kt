/*
 * Registers an already built object in a Koin scope as a scoped LifecycleCoroutineScope
 * definition, but only when the instance is invoked. invoke wraps one definition in one factory
 * and saves that factory under an index key for the primary type and one for each secondary type,
 * so any of those types resolves to the same object within the scope.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Declares [instance] as a scoped [LifecycleCoroutineScope] definition in [scope],
 * mapped under its primary type and each of its secondary types.
 */
internal class ConnectedServicesLifecycleRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        with(scope.getKoin()) {
            instanceRegistry.apply {
                // The definition lambda returns the captured object rather than building one, and
                // the key parts come from the target scope's qualifier and the given qualifier.
                val definition =
                    BeanDefinition(
                        scopeQualifier = scope.scopeQualifier,
                        primaryType = LifecycleCoroutineScope::class,
                        qualifier = qualifier,
                        definition = { instance },
                        kind = Kind.Scoped,
                        secondaryTypes = secondaryTypes,
                    )
                val factory = ScopedInstanceFactory(definition)
                saveMapping(
                    allowOverride,
                    org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
                    factory,
                )
                // An empty list leaves only the primary mapping, and allowOverride governs whether
                // each save may replace an existing key.
                definition.secondaryTypes.forEach { clazz ->
                    saveMapping(
                        allowOverride,
                        org.koin.core.definition.indexKey(clazz, definition.qualifier, definition.scopeQualifier),
                        factory,
                    )
                }
            }
        }
    }
}
