package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * [() -> Unit] functional type.
 * Registers [instance] as a scoped definition of [LifecycleCoroutineScope] in [scope],
 * also under each of its secondary types.
 */
internal class CoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope?,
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
        // This is the Koin-wide registry. Keys include scope.scopeQualifier, not the scope id, so
        // the mappings apply to all scopes carrying that qualifier.
        val registry = scope.getKoin().instanceRegistry

        // create definition
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = CoroutineScopeInstanceLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )

        // register instance factory
        val factory = ScopedInstanceFactory(definition)
        // The primary key and each secondary key share this factory, so every type resolves to one
        // scoped instance. allowOverride controls replacing an existing mapping under an equal
        // key. An empty secondaryTypes leaves this as the only mapping.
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
