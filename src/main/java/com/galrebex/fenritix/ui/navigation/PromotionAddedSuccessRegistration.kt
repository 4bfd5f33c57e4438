/*
 * Makes a ready-made PromotionAddedSuccessDestination resolvable in one Koin scope. When invoked,
 * it describes the object as a Scoped bean under the scope's qualifier and wraps that description
 * in one ScopedInstanceFactory. It then records the factory under the destination's own type and
 * under each listed secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionAddedSuccessDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class PromotionAddedSuccessRegistration(
    private val scope: Scope,
    private val instance: PromotionAddedSuccessDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = this@PromotionAddedSuccessRegistration.scope.getKoin().instanceRegistry
        // The definition always returns the captured object, so the factory gives the same
        // destination instance to every lookup in that scope.
        val scopedDefinition = BeanDefinition<PromotionAddedSuccessDestination>(
            scopeQualifier = this@PromotionAddedSuccessRegistration.scope.scopeQualifier,
            primaryType = PromotionAddedSuccessDestination::class,
            qualifier = this@PromotionAddedSuccessRegistration.qualifier,
            definition = { this@PromotionAddedSuccessRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this@PromotionAddedSuccessRegistration.secondaryTypes
        )
        val factory = ScopedInstanceFactory(scopedDefinition)

        registry.saveMapping(
            this@PromotionAddedSuccessRegistration.allowOverride,
            indexKey(scopedDefinition.primaryType, scopedDefinition.qualifier, scopedDefinition.scopeQualifier),
            factory
        )

        // Secondary types let callers resolve the destination by another listed type. Each one is
        // stored with the same qualifier and scope qualifier as the primary key.
        scopedDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                this@PromotionAddedSuccessRegistration.allowOverride,
                indexKey(
                    secondaryType,
                    scopedDefinition.qualifier,
                    scopedDefinition.scopeQualifier
                ),
                factory
            )
        }
    }
}
