/*
 * Adds an AppointmentSummaryDestination instance to a Koin scope as a scoped definition tied to
 * that scope's qualifier. The registration happens when the object is invoked as a () -> Unit.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class AppointmentSummaryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = AppointmentSummaryDestination::class,
                qualifier = qualifier,
                definition = InstanceProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)
        // The key joins type, qualifier and scope qualifier, so the same type can be registered
        // separately in scopes with different qualifiers.
        val indexKey = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier)
        registry.saveMapping(allowOverride, indexKey, factory)
        // Each secondary type gets its own key bound to the same factory, and allowOverride
        // decides whether an existing mapping under any of these keys may be replaced.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory = factory,
            )
        }
    }
}
