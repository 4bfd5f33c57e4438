/*
 * When invoked, registers a given instance in the Koin registry under PromotionDetailsDestination
 * and each secondary type, scoped to this scope's qualifier. The definition's factory is a
 * ConstantDefinition, so every resolution returns the same object that was passed in, not a newly
 * built destination. The qualifier, possibly null, becomes part of every key.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Koin registration block that stores a [PromotionDetailsDestination] as a scoped instance of the given [scope],
 * under its primary type and under each of its secondary types.
 */
class PromotionDetailsRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // also runs the registration block on the registry and returns the registry, which invoke
        // ignores.
        scope.getKoin().instanceRegistry
            .also { registry ->
                BeanDefinition(
                    scope.scopeQualifier,
                    PromotionDetailsDestination::class,
                    qualifier,
                    ConstantDefinition(instance),
                    Kind.Scoped,
                    secondaryTypes,
                ).let { except ->
                    val f = ScopedInstanceFactory(except)
                    // allowOverride controls whether a mapping already saved under this key may be
                    // replaced.
                    registry.saveMapping(allowOverride, org.koin.core.definition.indexKey(except.primaryType, except.qualifier, except.scopeQualifier), f)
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
