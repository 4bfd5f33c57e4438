/*
 * Puts a ready-made EvteRelSettingsViewDestination into Koin as a scoped definition under the
 * qualifier of the scope passed in. invoke calls register, which fetches the instance registry,
 * builds a BeanDefinition around an EvteRelSettingsViewFactory and indexes it by primary and
 * secondary types. Nothing is created lazily: every lookup gets the stored destination.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class EvteRelSettingsViewRegistration(
    val scope: Scope,
    val instance: EvteRelSettingsViewDestination,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke(): Unit {
        return register()
    }

    /**
     * The definition takes scope.scopeQualifier, and that value is part of every key, so a lookup
     * made under a different scope qualifier produces a different key and does not reach this
     * mapping.
     */
    private fun register(): Unit {
        val factory = scope.getKoin().instanceRegistry
        val beanDefinition = createDefinition(scope.scopeQualifier, qualifier, secondaryTypes)
        register(factory, beanDefinition, allowOverride)
    }

    private fun createDefinition(
        scopeQualifier: Qualifier,
        qualifier: Qualifier?,
        secondaryTypes: List<KClass<*>>,
    ): BeanDefinition<EvteRelSettingsViewDestination> {
        val callbackWrapper = EvteRelSettingsViewFactory(instance)
        return BeanDefinition(
                scopeQualifier,
                EvteRelSettingsViewDestination::class,
                qualifier,
                callbackWrapper,
                Kind.Scoped,
                secondaryTypes
            )
    }

    // Maps the scoped instance under its primary type and under each secondary type.
    private fun register(
        factory: InstanceRegistry,
        beanDefinition: BeanDefinition<*>,
        allowOverride: Boolean,
    ) {
        // Keys are built from type, qualifier and scope qualifier, so each secondary type gets its
        // own key while sharing one factory. An empty secondaryTypes list leaves only the primary
        // key.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        factory.saveMapping(allowOverride, indexKey(beanDefinition.primaryType,
            beanDefinition.qualifier, beanDefinition.scopeQualifier), instanceFactory)
        for (secondaryType in beanDefinition.secondaryTypes) {
            factory.saveMapping(allowOverride, indexKey(secondaryType,
                beanDefinition.qualifier, beanDefinition.scopeQualifier), instanceFactory)
        }
    }
}
