/*
 * Makes a given object resolvable as a NavBackStackEntry inside a Koin scope by writing to the
 * instance registry directly. Each invoke builds a scoped definition whose lambda ignores the
 * parameters it receives and hands back the captured instance. It then stores one factory under
 * keys for the primary type and for every secondary type.
 */
package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { _: org.koin.core.parameter.ParametersHolder -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // ScopedInstanceFactory keeps one value per scope, but here every call of the lambda
        // yields the same captured object anyway.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also indexed under every secondary type
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
