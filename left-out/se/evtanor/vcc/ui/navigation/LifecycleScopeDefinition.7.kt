/*
 * Registers one fixed object in Koin's instance registry as a scoped bean of the given scope,
 * typed as LifecycleCoroutineScope. Calling the block builds a single factory and saves it under
 * the primary type's key, then under a key for each secondary type. A lookup by any of these
 * types, with the same qualifier in this scope, then reaches that same object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

private class LifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        scope.getKoin().instanceRegistry.apply {
            val instanceFactory = ScopedInstanceFactory(
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = LifecycleCoroutineScope::class,
                    qualifier = qualifier,
                    definition = LifecycleScopeInstanceProvider(instance),
                    kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes
                )
            ).also {
                // The primary mapping is saved first; allowOverride decides what saveMapping does
                // when the key is already taken.
                saveMapping(
                    allowOverride,
                    indexKey(
                        it.beanDefinition.primaryType,
                        it.beanDefinition.qualifier,
                        it.beanDefinition.scopeQualifier
                    ),
                    it
                )
            }
            // Adds one key per secondary type, each pointing to the same factory, so two secondary
            // types give three keys in all and none gives one.
            instanceFactory.beanDefinition.secondaryTypes.forEach {
                saveMapping(
                    allowOverride,
                    indexKey(
                        it,
                        instanceFactory.beanDefinition.qualifier,
                        instanceFactory.beanDefinition.scopeQualifier
                    ),
                    instanceFactory
                )
            }
        }
    }
}
