/*
 * Adds an existing object to a Koin scope at run time as its LifecycleCoroutineScope binding:
 * invoke builds one scoped factory whose definition returns that object, then saves the factory
 * under the primary key and one key per secondary type, all sharing the caller's qualifier and the
 * scope's qualifier.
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
 * Registers [instance] in [scope] as the scoped [LifecycleCoroutineScope],
 * also under each of the [secondaryTypes].
 */
internal class HuanfuLifecycleScopeRegistration<out T: Any>(
    private val scope: Scope,
    private val instance: T,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        // Arguments follow BeanDefinition's positional order: scope qualifier, primary type,
        // qualifier, definition, kind, secondary types; swapping two would change the key.
        ScopedInstanceFactory(
            BeanDefinition(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                HuanfuLifecycleScopeDefinition(instance),
                Kind.Scoped,
                secondaryTypes,
            ),
        ).let {
            // Taking the key parts from the bean definition keeps the primary key in step with
            // what the factory describes.
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    it.beanDefinition.primaryType,
                    it.beanDefinition.qualifier,
                    it.beanDefinition.scopeQualifier,
                ),
                it,
            )
            // Two secondary types give three saved keys in total, all pointing at one factory.
            secondaryTypes.forEach { clazz: KClass<*> ->
                instanceRegistry.saveMapping(
                    allowOverride,
                    indexKey(
                        clazz,
                        qualifier,
                        scopeQualifier,
                    ),
                    it,
                )
            }
        }
    }
}
