package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Calling this object runs register(), letting it stand in for a no-argument callback; each call
 * registers again.
 */
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    /**
     * Registers the [LifecycleCoroutineScope] instance as a scoped definition, mapped under
     * its primary type and each of its secondary types.
     */
    fun register() {
        val instanceRegistry = scope.q().f()
        val beanDefinition = BeanDefinition<LifecycleCoroutineScope>(
            scopeQualifier = scope.p(),
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // All mappings share this factory, so primary and secondary lookups return the same
        // coroutine scope instance.
        val factory = ScopedInstanceFactory(beanDefinition)
        // The same allowOverride flag governs this mapping and every secondary mapping below.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                beanDefinition.c(),
                beanDefinition.d(),
                beanDefinition.e()
            ),
            factory = factory,
        )
        // Only the type differs from the primary key; the last two parts are reused. An empty list
        // adds nothing.
        beanDefinition.f().forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    secondaryType,
                    beanDefinition.d(),
                    beanDefinition.e()
                ),
                factory = factory,
            )
        }
    }
}
