/*
 * Registers one captured object in Koin as a scoped NonConnectedAppointmentsDestination definition
 * when invoked. A single ScopedInstanceFactory is saved in the instance registry under the primary
 * type's index key and then under one key per secondary type, so all those types resolve through
 * the same factory.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.NonConnectedAppointmentsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

public class NonConnectedAppointmentsRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
  public override operator fun invoke() {
    val registry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition<Any>(scope.scopeQualifier, NonConnectedAppointmentsDestination::class,
        qualifier, { instance }, Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
    // Each key combines type, qualifier and scope qualifier, so an empty secondaryTypes list
    // leaves only the primary mapping.
    definition.secondaryTypes.forEach { secondary ->
      registry.saveMapping(allowOverride,
          org.koin.core.definition.indexKey(secondary, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
