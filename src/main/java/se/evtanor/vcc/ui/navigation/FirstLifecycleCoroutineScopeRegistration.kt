/*
 * Registers one ready-made object in a Koin scope as a scoped LifecycleCoroutineScope. Invoking it
 * builds a scoped bean definition whose provider only hands back that object. It wraps the
 * definition in a single scoped instance factory and saves that factory under the primary type
 * key, then again under every secondary type key. Because all keys lead to the same factory, a
 * lookup by any of those types returns the same object within the scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] as a scoped [LifecycleCoroutineScope] in [scope], also under each of [secondaryTypes].
 */
internal class FirstLifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    /**
     * allowOverride decides whether a key that is already mapped, for example by an earlier call
     * on the same scope, may be replaced.
     */
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The scope's qualifier goes into the definition and so into every key below, which means
        // the mappings only match lookups made in scopes with that qualifier.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = FirstLifecycleCoroutineScopeProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // This one factory is shared by every key saved below.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            instanceFactory
        )
        // An empty secondaryTypes list leaves only the primary-type mapping.
        beanDefinition.secondaryTypes.forEach { clazz ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                instanceFactory
            )
        }
    }
}
