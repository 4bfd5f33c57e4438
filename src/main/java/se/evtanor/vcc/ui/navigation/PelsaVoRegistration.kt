/*
 * Declares an already built PelsaVoViewDestination in a Koin scope at run time. invoke builds a
 * scoped bean definition that returns the given object, then maps it in the Koin instance registry
 * under its primary type and under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Declares PelsaVoViewDestination as a scoped instance.
 */
internal class PelsaVoRegistration(
    private val scope: Scope,
    private val instance: PelsaVoViewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // scopeQualifier ties the definition to the scope's qualifier, so it is found only from
        // scopes with that qualifier.
        val beanDefinition: BeanDefinition<PelsaVoViewDestination> = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = PelsaVoViewDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        // With allowOverride false, Koin throws if this key is already mapped; with true, the new
        // factory replaces the old mapping.
        instanceRegistry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // For secondaryTypes = [NavigationDestination::class], this adds a second key pointing to
        // the same factory; an empty list leaves only the primary key.
        for (secondaryType in beanDefinition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
