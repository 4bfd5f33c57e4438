/*
 * Registers an existing object in Koin as a scoped definition under the receiver scope's
 * qualifier. All the work sits in the returned lambda, so nothing is registered until that lambda
 * is called. One scoped factory backs the primary key and every secondary key, so they all resolve
 * through the same holder.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Each key combines type, qualifier and scope qualifier, so two registrations collide only when
 * all three match, and allowOverride governs that collision. An empty secondaryTypes list saves
 * only the primary key.
 */
fun <T : Any> Scope.bindCarSwitchBottomSheet(
    instance: T,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
): () -> Unit = {
    val registry = getKoin().instanceRegistry
    val definition =
        BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = CarSwitchBottomSheetDestination::class,
            qualifier = qualifier,
            definition = CarSwitchBottomSheetInstanceDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
    val instanceFactory = ScopedInstanceFactory(definition)
    registry.saveMapping(
        allowOverride = allowOverride,
        mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
        factory = instanceFactory,
    )
    definition.secondaryTypes.forEach { secondaryType ->
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
            factory = instanceFactory,
        )
    }
}
