package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Binds one caller-supplied object as a scoped InvoiceSetupDestination. The instance is typed Any,
 * and nothing here checks it against that type.
 */
class InvoiceSetupDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: a_2?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * A repeat call registers the same mappings again, with allowOverride passed to each one.
     */
    override fun invoke() {
        val registry = scope.q().f()

        val destinationClass = InvoiceSetupDestination::class

        val defaultQualifier = scope.p()

        val definition =
            BeanDefinition(
                scopeQualifier = defaultQualifier,
                primaryType = destinationClass,
                qualifier = qualifier,
                definition = InvoiceSetupInstanceLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // One factory backs every mapping below, so all mapped types share one binding.
        val factory = ScopedInstanceFactory(definition)

        // The same factory is mapped under the primary type and under every secondary type.
        registry.i(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory = factory,
        )
        // Each type yielded here gets its own mapping to that same factory.
        for (secondaryType in definition.f()) {
            registry.i(
                allowOverride = allowOverride,
                mapping = org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                factory = factory,
            )
        }
    }
}
