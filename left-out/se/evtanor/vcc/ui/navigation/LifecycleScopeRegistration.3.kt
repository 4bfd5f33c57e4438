/*
 * Registers a ready LifecycleCoroutineScope in a Koin scope when invoked, without going through a
 * module. invoke wraps LifecycleScopeDefinition in a scoped bean definition and builds one
 * ScopedInstanceFactory for it. It saves that factory under every key, so all types resolve to the
 * same object.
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

/**
 * Registers a pre-created LifecycleCoroutineScope instance in the Koin scope.
 */
internal class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // scopeQualifier comes from the target scope, so the keys saved below match only lookups
        // made in scopes with that qualifier.
        val beanDefinition =
            BeanDefinition<LifecycleCoroutineScope>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = LifecycleScopeDefinition(instance)::create,
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(beanDefinition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        // For example, secondaryTypes of [CoroutineScope::class] adds a second key next to the
        // LifecycleCoroutineScope one, and both share the qualifier and scope qualifier; an empty
        // list leaves only the primary key.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
