/*
 * Registers an existing object in a Koin scope as a StandAloneRetailerSelectionDestination when
 * invoked, by writing mappings into the Koin instance registry. A scoped bean definition is built
 * whose factory ignores parameters and returns the stored instance. That definition is wrapped
 * once and saved under the primary type's key, then under a key for each secondary type, so every
 * type resolves through the same factory.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class RegisterRetailerSelectionDestination(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val definition = BeanDefinition(
            scope.scopeQualifier,
            StandAloneRetailerSelectionDestination::class,
            qualifier,
            { _: org.koin.core.parameter.ParametersHolder -> instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // A single factory instance is shared by all the keys written below.
        val mapping = ScopedInstanceFactory(definition)
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The index key combines the type, qualifier and scope qualifier; allowOverride controls
        // whether a mapping already under that key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            mapping,
        )
        definition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(
                    secondaryType,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                mapping,
            )
        }
    }
}
