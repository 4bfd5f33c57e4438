/*
 * Registers a supplied object as a scoped Koin bean with primary type NavBackStackEntry, returned
 * on request by NavEntryInstanceLambda. invoke reads the instance registry through scope.q() and
 * builds one BeanDefinition and one ScopedInstanceFactory. It then records that factory under the
 * primary type and under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class NavEntryDefinition(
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
        // When the caller passes a null qualifier, keys are distinguished only by type and scope
        // qualifier.
        val beanDefinition: BeanDefinition<Any> = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            kind = Kind.Scoped,
            definition = NavEntryInstanceLambda(
                instance = stringQualifier
            ),
            primaryType = NavBackStackEntry::class,
            qualifier = kClass,
            secondaryTypes = secondary
        )
        val scopedInstanceFactory: ScopedInstanceFactory<Any> = ScopedInstanceFactory<Any>(
            beanDefinition
        )
        // allowOverride is passed straight to saveMapping: false turns an existing key into an
        // error, and true replaces its factory. This matters whenever the same definition is run
        // again.
        instanceRegistry.saveMapping(
            initialized,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            scopedInstanceFactory
        )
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
