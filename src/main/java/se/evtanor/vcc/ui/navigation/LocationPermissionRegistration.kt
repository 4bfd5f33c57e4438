/*
 * Registers one captured object in Koin as a scoped LocationPermissionDestination definition when
 * invoked. A single ScopedInstanceFactory is saved in the instance registry under the primary
 * type's index key and then under one key per secondary type, so all those types resolve through
 * the same factory.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

public class LocationPermissionRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
  public override operator fun invoke() {
    val registry = scope.getKoin().instanceRegistry
    // Returning the captured instance means each resolution in this scope yields that same object.
    val definition = BeanDefinition<Any>(scope.scopeQualifier, LocationPermissionDestination::class,
        qualifier, { instance }, Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    registry.saveMapping(allowOverride,
        org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
    definition.secondaryTypes.forEach { secondary ->
      registry.saveMapping(allowOverride,
          org.koin.core.definition.indexKey(secondary, definition.qualifier, definition.scopeQualifier), factory)
    }
  }
}
