/*
 * Builds one Koin definition of kind Scoped whose provider returns a ready-made object, then saves
 * it in the Koin instance registry under LifecycleCoroutineScope and under each secondary type.
 * Every key points to one shared ScopedInstanceFactory, so each of those types resolves to the
 * same object inside scopes carrying this scope's qualifier.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers [instance] as a scoped [LifecycleCoroutineScope] definition, also under each secondary type.
 */
class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The registry belongs to the whole Koin instance, so the scope adds only its qualifier to
        // each key.
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition: BeanDefinition<Any?> = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // One factory serves all mappings: with one secondary type, two keys are saved and both
        // reach this factory.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            ),
            instanceFactory,
        )
        // Secondary keys keep the primary's qualifier and scope qualifier and differ only in type;
        // allowOverride decides whether an existing mapping under the same key may be replaced.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}
