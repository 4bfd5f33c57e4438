/*
 * Registers one existing AddPromotionSheetDestination object in a Koin scope when invoked, so that
 * later lookups in that scope return it. Calling invoke builds a scoped definition whose factory
 * hands back the held object. It then stores that single factory in the Koin instance registry
 * under a key for the primary type and one key for each secondary type.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.promotions.AddPromotionSheetDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class AddPromotionSheetRegistration(
    private val scope: Scope,
    private val instance: AddPromotionSheetDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = this@AddPromotionSheetRegistration.scope.getKoin().instanceRegistry
        // The scope's own qualifier goes into the definition, and from there into every key below,
        // so these keys only match lookups made in scopes with that qualifier.
        val scopedDefinition = BeanDefinition<AddPromotionSheetDestination>(
            scopeQualifier = this@AddPromotionSheetRegistration.scope.scopeQualifier,
            primaryType = AddPromotionSheetDestination::class,
            qualifier = this@AddPromotionSheetRegistration.qualifier,
            definition = { this@AddPromotionSheetRegistration.instance },
            kind = Kind.Scoped,
            secondaryTypes = this@AddPromotionSheetRegistration.secondaryTypes
        )
        val factory = ScopedInstanceFactory(scopedDefinition)

        // The primary key is saved first. With allowOverride false, Koin raises an error for a key
        // that is already mapped, and because that happens before the loop, no secondary keys get
        // saved.
        registry.saveMapping(
            this@AddPromotionSheetRegistration.allowOverride,
            indexKey(scopedDefinition.primaryType, scopedDefinition.qualifier, scopedDefinition.scopeQualifier),
            factory
        )

        scopedDefinition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                this@AddPromotionSheetRegistration.allowOverride,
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
