package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.map.MapSettingsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * [() -> Unit] functional type.
 * Registers [instance] as a scoped definition of [MapSettingsDestination] in [scope],
 * also under each of its secondary types.
 */
internal class MapSettingsRegistration(
    private val scope: Scope,
    private val instance: MapSettingsDestination?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        register()
    }

    /**
     * Adds the definition and its type mappings to the instance registry of the [scope]
     */
    private fun register() {
        // This is the Koin-wide registry. Keys carry scope.scopeQualifier, not the scope id, so
        // these mappings serve every scope sharing that qualifier.
        val registry = scope.getKoin().instanceRegistry

        // create definition
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = MapSettingsDestination::class,
                qualifier = qualifier,
                definition = MapSettingsInstanceLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )

        // register instance factory
        val factory = ScopedInstanceFactory(definition)
        // One factory is saved under the primary key and under each secondary key, so all of them
        // resolve to the same scoped instance. allowOverride decides whether an existing mapping
        // with an equal key may be replaced. With an empty secondaryTypes, only this mapping is
        // made.
        registry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory
        )

        // register instance for secondary types
        definition.secondaryTypes
            .forEach { secondaryType ->
                registry.saveMapping(
                    allowOverride,
                    indexKey(
                        secondaryType,
                        definition.qualifier,
                        definition.scopeQualifier
                    ),
                    factory
                )
            }
    }
}
