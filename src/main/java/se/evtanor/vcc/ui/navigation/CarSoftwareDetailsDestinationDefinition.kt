/*
 * Registers one fixed object in a Koin scope as a scoped definition whose primary type is
 * CarSoftwareDetailsDestination. Calling invoke builds the definition under the scope's own
 * qualifier. It saves the same ScopedInstanceFactory under the primary key and under one key per
 * secondary type, so each of those types resolves to that single object. As a Function0 it can be
 * handed to code that takes a no-argument block, as the screen file does with its sibling
 * definitions.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class CarSoftwareDetailsDestinationDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any>(
            scope.scopeQualifier,
            CarSoftwareDetailsDestination::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            instanceFactory,
        )
        definition.secondaryTypes.forEach {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}
