/*
 * Puts a given NavBackStackEntry object into a Koin scope as a scoped bean. invoke describes it
 * with a BeanDefinition tied to the scope's qualifier and creates a ScopedInstanceFactory for it.
 * It then stores that factory in the Koin instance registry under NavBackStackEntry and under
 * every listed secondary type.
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

class BottomSheetNavEntryDefinition(
    val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        // Mappings go into the Koin-wide registry rather than onto the scope object; the scope's
        // qualifier inside each key is what ties them to scopes of that type.
        val instanceRegistry: InstanceRegistry = scope.getKoin().instanceRegistry
        val stringQualifier = instance
        val kClass: Qualifier? = qualifier
        val secondary: List<KClass<*>> = secondaryTypes
        val initialized: Boolean = allowOverride
        val beanDefinition: BeanDefinition<Any> = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            kind = Kind.Scoped,
            definition = BottomSheetNavEntryInstanceLambda(
                instance = stringQualifier
            ),
            primaryType = NavBackStackEntry::class,
            qualifier = kClass,
            secondaryTypes = secondary
        )
        val scopedInstanceFactory: ScopedInstanceFactory<Any> = ScopedInstanceFactory<Any>(
            beanDefinition
        )
        // The primary key is saved first, then one key per secondary type, all sharing
        // scopedInstanceFactory. For example, a single secondary type gives two keys, and either
        // key yields the same object.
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
