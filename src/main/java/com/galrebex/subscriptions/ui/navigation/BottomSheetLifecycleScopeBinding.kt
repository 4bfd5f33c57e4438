/*
 * Registers a ready-made object with Koin as a scoped LifecycleCoroutineScope for the given
 * scope's qualifier, plus any secondary types. A single ScopedInstanceFactory wraps a
 * ScreenLifecycleScopeFactory that returns the stored object whatever scope or parameters it gets.
 * That factory is saved under the primary key and under one key per secondary type. Nothing is
 * bound until invoke or register runs.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class BottomSheetLifecycleScopeBinding(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Binds the instance.
     */
    override fun invoke() = register()

    /**
     * Binds the instance.
     */
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        // Both the definition and its keys carry scope.scopeQualifier, so lookups from scopes with
        // another qualifier miss it.
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = ScreenLifecycleScopeFactory(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        val factory = ScopedInstanceFactory(definition)
        // allowOverride governs replacing a mapping already saved under the same key; with two
        // secondary types, three keys are saved, all sharing this factory.
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // When definition.secondaryTypes yields nothing, only the primary key above is registered.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}
