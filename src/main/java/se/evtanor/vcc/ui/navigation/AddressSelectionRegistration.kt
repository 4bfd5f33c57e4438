/*
 * Registers a ready-made instance in the Koin registry as a scoped definition keyed by
 * AddressSelectionDestination and the scope's qualifier, once the object is invoked. The resulting
 * factory is also saved under every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.AddressSelectionDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

public class AddressSelectionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Writes straight into the instance registry of the scope's Koin, with the scope's
        // qualifier as part of every key.
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = AddressSelectionDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            instanceFactory,
        )
        // With secondaryTypes [A, B] this saves keys for A and B beside the primary one, all
        // served by the factory built above.
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride,
                indexKey(
                    type,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}
