/*
 * Adds a ready CarDetailsViewDestination to a Koin scope when invoked, as a scoped definition
 * built by hand around CarDetailsDefinition. The primary key and every secondary key share one
 * ScopedInstanceFactory, so each type lookup yields the same destination object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers a pre-created CarDetailsViewDestination instance in the Koin scope.
 */
internal class CarDetailsRegistration(
    private val scope: Scope,
    private val instance: CarDetailsViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val beanDefinition =
            BeanDefinition<CarDetailsViewDestination>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = CarDetailsViewDestination::class,
                qualifier = qualifier,
                definition = CarDetailsDefinition(instance)::create,
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(beanDefinition)
        // If allowOverride is false and this key already has a factory, Koin refuses the mapping
        // with an exception. A failure on a later secondary key leaves the keys saved before it in
        // place.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        // Each key combines the type, the qualifier and the scope's qualifier, so two secondary
        // types produce two extra registry entries.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
