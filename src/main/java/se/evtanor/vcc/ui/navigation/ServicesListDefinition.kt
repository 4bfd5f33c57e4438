/*
 * Binds an existing ServicesListDestination object into a Koin scope. invoke assembles a scoped
 * BeanDefinition whose factory lambda is ServicesListInstanceLambda and wraps it in a
 * ScopedInstanceFactory. It saves that single factory in the Koin instance registry for the
 * primary type and every secondary type, so a lookup by any of them yields the same object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class ServicesListDefinition(
    val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry: InstanceRegistry = scope.getKoin().instanceRegistry
        val stringQualifier = instance
        val kClass: Qualifier? = qualifier
        val secondary: List<KClass<*>> = secondaryTypes
        val initialized: Boolean = allowOverride
        // The instance is held as Any; its type is declared only through primaryType and
        // secondaryTypes.
        val beanDefinition: BeanDefinition<Any> = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            kind = Kind.Scoped,
            definition = ServicesListInstanceLambda(
                instance = stringQualifier
            ),
            primaryType = ServicesListDestination::class,
            qualifier = kClass,
            secondaryTypes = secondary
        )
        val scopedInstanceFactory: ScopedInstanceFactory<Any> = ScopedInstanceFactory<Any>(
            beanDefinition
        )
        // indexKey builds each key from type, qualifier and scope qualifier. allowOverride decides
        // whether saveMapping replaces an existing key or throws.
        instanceRegistry.saveMapping(
            initialized,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            scopedInstanceFactory
        )
        // An empty secondaryTypes list leaves only the primary mapping.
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
