/*
 * Puts one ready-made object into a Koin scope so it resolves as a LifecycleCoroutineScope,
 * without any module declaration. Nothing is registered until invoke runs. It then wraps the
 * captured instance in a scoped definition and a factory, and writes that factory into the Koin
 * instance registry under the primary type and under each secondary type. Every key uses the same
 * qualifier and scope qualifier.
 */
package com.galrebex.vallevel.ui

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class LifecycleCoroutineScopeRegistration(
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
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { _: org.koin.core.parameter.ParametersHolder -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin rejects a key that is already mapped, so invoking this
        // twice without override fails.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        // The same factory is also indexed under every secondary type
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
