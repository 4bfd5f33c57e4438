/*
 * Registers a fixed object in a Koin scope. It builds a scoped bean definition keyed on the
 * scope's own qualifier, then saves one factory under the primary type and under each secondary
 * type.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Binds one ready-made instance as a scoped SharePersonalInfoViewData under the scope's qualifier; with
 * allowOverride true, an existing mapping with the same key is replaced.
 */
class ComponentDefinitionRegistrar(private val scope: Scope, private val instance: Any, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>, private val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val primaryQualifier = scope.scopeQualifier
        // The scope qualifier comes from the target scope, so these keys resolve only in scopes
        // that carry that qualifier.
        val definition = BeanDefinition(primaryQualifier, SharePersonalInfoViewData::class, qualifier, ComponentInstanceFactoryLambda(instance), Kind.Scoped, secondaryTypes)
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // Each secondary type shares the same factory. One secondary type yields two keys, and an
        // empty list registers only the primary key.
        for (kc in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(kc, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
