/*
 * Registers an already built LifecycleCoroutineScope in a Koin scope when invoked. It wraps the
 * object in a scoped BeanDefinition whose lambda returns that same object, makes one
 * ScopedInstanceFactory from it, and saves that factory in the Koin instance registry under
 * several keys. Being a () -> Unit, it can be run by any caller that takes a function, such as a
 * lock helper.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The scope's own qualifier goes into the definition, so every key below is bound to this
        // scope and not to the root.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)

        // allowOverride decides whether an existing mapping under the same key may be replaced by
        // this factory.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        // Each listed class, for example CoroutineScope, maps to the same factory, so looking up
        // either type yields the one stored instance. An empty list adds no further keys.
        beanDefinition.secondaryTypes.forEach { kClass ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(kClass, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
