/*
 * Registers a fixed instance in Koin when invoked. It builds one scoped bean definition whose
 * ConstantDefinition factory always yields that instance. It wraps that definition in a single
 * ScopedInstanceFactory and saves the factory in the Koin instance registry once per type. Each
 * key joins the type, the qualifier and this scope's qualifier, so it resolves only in scopes with
 * that qualifier.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Koin registration block that stores a [LifecycleCoroutineScope] as a scoped instance of the given [scope],
 * under its primary type and under each of its secondary types.
 */
class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            ConstantDefinition(instance),
            Kind.Scoped,
            secondaryTypes,
        ).let { except ->
            val f = ScopedInstanceFactory(except)
            // allowOverride decides whether an existing mapping with the same key may be replaced.
            registry.saveMapping(allowOverride, org.koin.core.definition.indexKey(except.primaryType, except.qualifier, except.scopeQualifier), f)
            // With an empty secondaryTypes list, only the primary key above is saved.
            except.secondaryTypes.forEach { secondaryType ->
                registry.saveMapping(
                    allowOverride,
                    org.koin.core.definition.indexKey(secondaryType, except.qualifier, except.scopeQualifier),
                    f,
                )
            }
        }
    }
}
