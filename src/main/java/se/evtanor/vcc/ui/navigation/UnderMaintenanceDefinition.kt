/*
 * Declares a ready-made object in the given Koin scope as a scoped bean typed as
 * ServiceBookingUnderMaintenanceDestination, optionally under a qualifier and extra types. Calling
 * the block wraps the object in a provider that hands back that object, makes one
 * ScopedInstanceFactory from it, and records the factory in the instance registry under several
 * index keys, primary type first.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.ServiceBookingUnderMaintenanceDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

private class UnderMaintenanceDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        scope.getKoin().instanceRegistry.apply {
            // Kind.Scoped and the scope's own qualifier tie the bean to this scope's qualifier
            // rather than the root scope.
            val instanceFactory = ScopedInstanceFactory(
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = ServiceBookingUnderMaintenanceDestination::class,
                    qualifier = qualifier,
                    definition = UnderMaintenanceInstanceProvider(instance),
                    kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes
                )
            ).also {
                // The key joins primary type, qualifier and scope qualifier; allowOverride decides
                // what saveMapping does when that key already exists.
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
            // Each secondary type maps to the same factory, so with one extra type, two keys
            // resolve to one object.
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
