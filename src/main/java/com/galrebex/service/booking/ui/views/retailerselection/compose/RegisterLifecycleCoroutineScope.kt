/*
 * Registers an existing object in a Koin scope as a LifecycleCoroutineScope when invoked, writing
 * straight to the instance registry. It builds a scoped bean definition whose factory ignores its
 * parameters and returns the stored instance. It wraps that definition once in a
 * ScopedInstanceFactory and saves it under the primary type's key and under one key per secondary
 * type.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class RegisterLifecycleCoroutineScope(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<out Any>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val definition = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            { _: org.koin.core.parameter.ParametersHolder -> instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // Every key saved below points at this single factory.
        val mapping = ScopedInstanceFactory(definition)
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The key joins type, qualifier and scope qualifier; allowOverride decides whether an
        // existing mapping under it may be replaced.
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
