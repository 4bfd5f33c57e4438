/*
 * Registers an existing object in a Koin scope as a NavBackStackEntry when invoked, without going
 * through a module declaration. The scoped definition's factory discards its parameters and always
 * yields the stored instance. One ScopedInstanceFactory is saved under the primary type's key,
 * then again under a key for each secondary type.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class RegisterNavBackStackEntry(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The scope's own qualifier becomes the definition's scope qualifier, so the mapping is
        // keyed to this scope.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            { _: org.koin.core.parameter.ParametersHolder -> instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val mapping = ScopedInstanceFactory(definition)
        val instanceRegistry = scope.getKoin().instanceRegistry
        instanceRegistry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            mapping,
        )
        // An empty secondaryTypes list leaves only the primary-type mapping.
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
