/*
 * Stores a supplied object as a scoped LifecycleCoroutineScope definition in the Koin instance
 * registry, using the scope qualifier of the given scope. Invoking the instance calls register,
 * which wraps one definition in a single factory and maps it under the primary type and each
 * secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Declares the given instance as a scoped [LifecycleCoroutineScope] definition, also under its
 * secondary types.
 */
private class LanveZoLifecycleScopeBinding2(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    private fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The definition closure discards its parameters and yields the captured instance, so
        // every lookup gets that same object.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = { _ -> instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        val scopedInstanceFactory = ScopedInstanceFactory(beanDefinition)
        // allowOverride is forwarded to decide what happens when the primary key is already taken.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            ),
            scopedInstanceFactory,
        )
        // Every secondary key points at the same factory, so one secondary type gives two
        // mappings.
        for (secondaryType in beanDefinition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                scopedInstanceFactory,
            )
        }
    }
}
