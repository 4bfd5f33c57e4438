package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination

import kotlin.reflect.KClass

import org.koin.core.qualifier.Qualifier

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers a fixed instance as a scoped definition for PelsaVoInfoViewDestination, passing
 * allowOverride to every mapping it saves.
 */
class PelsaVoInfoDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry =
            scope.getKoin().instanceRegistry
        val provider = PelsaVoInfoInstanceProvider(instance)
        // Built before the factory because the factory and every index key below are derived from
        // it.
        val beanDefinition = BeanDefinition(
            scope.scopeQualifier,
            PelsaVoInfoViewDestination::class,
            qualifier,
            provider,
            Kind.Scoped,
            secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        // The same factory is mapped under the primary type and every secondary type.
        registry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            factory
        )
        // Each extra key reuses beanDefinition.qualifier and scopeQualifier, so only the type part differs from the
        // primary key.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}
