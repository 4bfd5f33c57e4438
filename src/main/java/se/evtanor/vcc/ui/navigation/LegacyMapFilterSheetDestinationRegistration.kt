/*
 * Registers an existing value in the given Koin scope so it resolves as
 * LegacyMapFilterSheetDestination and as each listed secondary type. register, also run by invoke,
 * builds one scoped definition that returns the held value and saves one ScopedInstanceFactory
 * under a key per type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class LegacyMapFilterSheetDestinationRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        register()
    }

    // Declares the instance as a scoped definition, mapped under its primary and secondary types.
    fun register() {
        scope.getKoin().instanceRegistry.run {
            val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LegacyMapFilterSheetDestination::class,
                qualifier = qualifier,
                definition = InstanceDefinitionLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            // One factory object is created and reused for every key, so all types share it rather
            // than each getting its own factory.
            val factory = ScopedInstanceFactory(definition)

            saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
            // With secondary types A and B, this loop adds two keys after the primary one, each
            // built with the same qualifier and scope qualifier.
            definition.secondaryTypes.forEach { secondaryKClass ->
                saveMapping(
                    allowOverride,
                    indexKey(secondaryKClass, definition.qualifier, definition.scopeQualifier),
                    factory
                )
            }
        }
    }
}
