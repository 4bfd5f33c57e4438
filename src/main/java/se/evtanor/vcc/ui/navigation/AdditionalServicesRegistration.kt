/*
 * Registers one ready-made object as a scoped Koin definition when invoked. invoke builds a
 * BeanDefinition whose lambda always returns the constructor's instance and wraps it in a single
 * ScopedInstanceFactory. That factory is stored in the Koin instance registry under
 * AdditionalServicesDestination and under each secondary type, every key combining the given
 * qualifier with the scope's qualifier.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * As a Function0<Unit>, it can be passed along and run later. Nothing is registered until invoke
 * is called.
 */
class AdditionalServicesRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        with(
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = AdditionalServicesDestination::class,
                qualifier = qualifier,
                definition = { _ -> instance },
                secondaryTypes = secondaryTypes,
                kind = Kind.Scoped,
            ),
        ) {
            // Shared by every key, so each registered type resolves to the same instance.
            val factory = ScopedInstanceFactory(beanDefinition = this)

            val mapping =
                indexKey(
                    primaryType,
                    qualifier,
                    scopeQualifier,
                )

            scope.getKoin().instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = mapping,
                factory = factory,
            )

            // For example, two secondary types give three mappings, while an empty list gives only
            // the primary one. When allowOverride is false, a key already in the registry is
            // rejected, including a type that appears twice in the list.
            secondaryTypes.forEach {
                scope.getKoin().instanceRegistry.saveMapping(
                    allowOverride = allowOverride,
                    mapping =
                        indexKey(
                            it,
                            qualifier,
                            scopeQualifier,
                        ),
                    factory = factory,
                )
            }
        }
    }
}
