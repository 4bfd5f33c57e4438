/*
 * When invoked, registers a vehicle info destination, which may be null, as a scoped Koin
 * definition. The definition is stored under the scope's qualifier, with a provider that returns
 * the held value. One factory is saved under VehicleInfoDestination and under each secondary type,
 * so all of these keys share a single instance.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class VehicleInfoDefinitionRegistration(
    private val scope: Scope,
    private val instance: VehicleInfoDestination?,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry: InstanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier: org.koin.core.qualifier.Qualifier = scope.scopeQualifier
        val definition: BeanDefinition<VehicleInfoDestination?> = BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = VehicleInfoDestination::class,
            qualifier = qualifier,
            definition = VehicleInfoInstanceProvider(instance),
            kind = org.koin.core.definition.Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory: ScopedInstanceFactory<VehicleInfoDestination?> =
                ScopedInstanceFactory(definition)
        // The primary type key is saved first, then one key per secondary type, and allowOverride
        // applies to each save.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        for (type in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
