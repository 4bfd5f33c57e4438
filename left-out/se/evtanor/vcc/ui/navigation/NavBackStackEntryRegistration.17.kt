package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * [() -> Unit] functional type.
 * Registers [instance] as a scoped definition of [NavBackStackEntry] in [scope],
 * also under each of its secondary types.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry?,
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
        // This is the Koin-wide registry. Keys use scope.scopeQualifier rather than the scope id,
        // so any scope with that qualifier sees these mappings.
        val registry = scope.getKoin().instanceRegistry

        // create definition
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavBackStackEntryInstanceLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )

        // register instance factory
        val factory = ScopedInstanceFactory(definition)
        // A single shared factory backs the primary key and every secondary key, so each type
        // resolves to one scoped instance. allowOverride governs whether an equal existing key may
        // be replaced. An empty secondaryTypes means only this mapping is saved.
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
