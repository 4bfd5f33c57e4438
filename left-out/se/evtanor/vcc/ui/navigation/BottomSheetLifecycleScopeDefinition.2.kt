/*
 * Registers a ready-made object in a Koin scope as a scoped definition whose primary type is
 * LifecycleCoroutineScope. invoke builds the BeanDefinition, wraps it in one ScopedInstanceFactory
 * and saves that factory under the primary type and under each secondary type. All of those types
 * therefore resolve to the same object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class BottomSheetLifecycleScopeDefinition(
    val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry: InstanceRegistry = scope.q().instanceRegistry
        val stringQualifier = instance
        val kClass: Qualifier? = qualifier
        val secondary: List<KClass<*>> = secondaryTypes
        val initialized: Boolean = allowOverride
        // The definition lambda ignores its Scope and parameters and returns the held instance, so
        // resolving this bean never constructs anything new.
        val beanDefinition: BeanDefinition<Any> = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            kind = Kind.Scoped,
            definition = BottomSheetLifecycleScopeInstanceLambda(
                instance = stringQualifier
            ),
            primaryType = LifecycleCoroutineScope::class,
            qualifier = kClass,
            secondaryTypes = secondary
        )
        val scopedInstanceFactory: ScopedInstanceFactory<Any> = ScopedInstanceFactory<Any>(
            beanDefinition
        )
        // Each key combines type, qualifier and the scope's qualifier. With allowOverride false, a
        // key that is already present makes saveMapping throw; with true, the existing mapping is
        // replaced.
        instanceRegistry.saveMapping(
            initialized,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            scopedInstanceFactory
        )
        // Example: with one secondary type, CoroutineScope, two keys are saved and both point at
        // the same factory.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                initialized,
                indexKey(
                    secondaryType,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier
                ),
                scopedInstanceFactory
            )
        }
    }
}
