/*
 * Registers a prebuilt object in a Koin scope as its CarRootDestination, plus any secondary types.
 * Invoking it wraps the object in CarRootDestinationInstance and builds a scoped factory bound to
 * the scope's qualifier. It then saves one registry mapping per type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.tabs.CarRootDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class CarRootDestinationRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val factory = ScopedInstanceFactory(
            beanDefinition =
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = CarRootDestination::class,
                    qualifier = qualifier,
                    definition = CarRootDestinationInstance(instance),
                    kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes,
                ),
        )
        // indexKey joins the type, qualifier and scope qualifier; a key that already exists is
        // replaced only when allowOverride is true, otherwise Koin throws.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                factory.beanDefinition.primaryType,
                factory.beanDefinition.qualifier,
                factory.beanDefinition.scopeQualifier,
            ),
            factory,
        )
        // All secondary keys share this factory, so lookups by any of these types return the same
        // instance.
        factory.beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    secondaryType,
                    factory.beanDefinition.qualifier,
                    factory.beanDefinition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}
