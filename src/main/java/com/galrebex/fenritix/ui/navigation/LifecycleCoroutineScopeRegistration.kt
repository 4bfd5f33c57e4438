/*
 * Exposes a given LifecycleCoroutineScope as a scoped Koin binding, so code resolved within the
 * scope receives that exact object. Calling invoke wraps the object in a Scoped BeanDefinition and
 * builds one ScopedInstanceFactory around it. It then saves that factory under several registry
 * keys.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = this@LifecycleCoroutineScopeRegistration.scope.getKoin().instanceRegistry
        // The definition lambda ignores its arguments and returns the stored instance, so a lookup
        // never creates a new object.
        val scopedDefinition = BeanDefinition<LifecycleCoroutineScope>(
            scopeQualifier = this@LifecycleCoroutineScopeRegistration.scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = this@LifecycleCoroutineScopeRegistration.qualifier,
            definition = { this@LifecycleCoroutineScopeRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this@LifecycleCoroutineScopeRegistration.secondaryTypes
        )
        val factory = ScopedInstanceFactory(scopedDefinition)

        registry.saveMapping(
            this@LifecycleCoroutineScopeRegistration.allowOverride,
            indexKey(scopedDefinition.primaryType, scopedDefinition.qualifier, scopedDefinition.scopeQualifier),
            factory
        )

        // Each secondary type gets its own key pointing at the same factory. With two secondary
        // types, three keys in total map to one factory; an empty list leaves only the primary
        // key.
        scopedDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                this@LifecycleCoroutineScopeRegistration.allowOverride,
                indexKey(
                    secondaryType,
                    scopedDefinition.qualifier,
                    scopedDefinition.scopeQualifier
                ),
                factory
            )
        }
    }
}
