/*
 * Registers one prebuilt object in the Koin instance registry of the given scope as a scoped bean
 * whose primary type is InvoiceSetupDestination. Calling invoke builds a BeanDefinition tied to
 * the scope's own qualifier and wraps it in a single ScopedInstanceFactory. It then saves that
 * factory under an index key for the primary type, and after that under a key for each secondary
 * type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class InvoiceSetupDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry

        val destinationClass = InvoiceSetupDestination::class

        val defaultQualifier = scope.scopeQualifier

        // The definition is InvoiceSetupInstanceLambda wrapping the given instance. Each index key
        // combines a type, the optional qualifier and the scope qualifier.
        val definition =
            BeanDefinition(
                scopeQualifier = defaultQualifier,
                primaryType = destinationClass,
                qualifier = qualifier,
                definition = InvoiceSetupInstanceLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)

        // The same factory is mapped under the primary type and under every secondary type.
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory,
        )
        // With an empty secondaryTypes list only the primary mapping is saved.
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = org.koin.core.definition.indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
