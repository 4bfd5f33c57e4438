/*
 * Adds an existing score-overview destination to a Koin scope at runtime. Calling the object runs
 * register. register builds a scoped bean definition around a ScoreOverviewProvider and keys it by
 * the scope's qualifier. It then saves a single shared factory in the instance registry under the
 * primary type first and then under each secondary type.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Being a () -> Unit, an instance can be stored and run later as a plain callback.
 */
class ScoreOverviewRegistration(
    private val scope: Scope,
    private val instance: TeltaVanScoreOverviewDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        register()
    }

    /**
     * Registers the [TeltaVanScoreOverviewDestination] instance as a scoped definition,
     * mapped under its primary type and each of its secondary types.
     */
    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The scopeQualifier is taken from the target scope, so the keys are registered for that
        // scope kind.
        val beanDefinition = BeanDefinition<TeltaVanScoreOverviewDestination>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = TeltaVanScoreOverviewDestination::class,
            qualifier = qualifier,
            definition = ScoreOverviewProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // Every mapping below shares this factory, so all the keys resolve to the same held
        // destination.
        val factory = ScopedInstanceFactory(beanDefinition)
        // If allowOverride is false and this key is already present, Koin refuses the save rather
        // than overwriting the existing factory.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            ),
            factory = factory,
        )
        // Each secondary type gets a separate key built with the same qualifier and scope
        // qualifier. If the list is empty, only the primary key exists.
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    secondaryType,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier
                ),
                factory = factory,
            )
        }
    }
}
