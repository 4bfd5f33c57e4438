/*
 * Performs the same registration as NavEntryRegistration: a scoped definition for
 * NavBackStackEntry whose factory always returns the stored instance, saved in the Koin registry
 * under the primary type and each secondary type. Only the control flow differs: run fetches the
 * registry and also acts on it.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Variant of [NavEntryRegistration].
 */
class NavEntryRegistrationAlt(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // run yields the registry from the scope's Koin. also passes it into the block and returns
        // it, and invoke discards that result.
        scope.run {
            getKoin().instanceRegistry
        }.also { registry ->
            BeanDefinition(
                scope.scopeQualifier,
                NavBackStackEntry::class,
                qualifier,
                ConstantDefinition(instance),
                Kind.Scoped,
                secondaryTypes,
            ).let { except ->
                val f = ScopedInstanceFactory(except)
                // One factory serves the primary type and every secondary type. Each call gets the
                // same allowOverride, except.qualifier and except.scopeQualifier.
                registry.saveMapping(allowOverride, org.koin.core.definition.indexKey(except.primaryType, except.qualifier, except.scopeQualifier), f)
                // Secondary keys are saved after the primary one, in list order, and an empty list
                // adds none.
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
}
