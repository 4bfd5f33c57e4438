/*
 * Registers one ready-made ActiveServicesDestination as a scoped Koin definition when invoked. The
 * definition lambda returns the captured instance. One ScopedInstanceFactory wraps it and is saved
 * under the primary type's index key and under each secondary type's key, so every lookup path
 * shares that factory and that object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers ActiveServicesDestination instance in the scope
class ActiveServicesRegistration(
  scope: Scope,
  private val instance: ActiveServicesDestination,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : () -> Unit {
  private val scope = scope
  override fun invoke() {
    val registry = scope.getKoin().instanceRegistry
    val provider = ActiveServicesInstanceLambda(instance)
    val def = BeanDefinition<ActiveServicesDestination>(
      scopeQualifier = scope.scopeQualifier,
      primaryType = ActiveServicesDestination::class,
      qualifier = qualifier,
      definition = provider,
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    val factory = ScopedInstanceFactory(beanDefinition = def)
    // The key combines type, qualifier and scope qualifier, so the same type can be registered
    // again under another qualifier or scope without clashing.
    registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    def.secondaryTypes.forEach { sec ->
      registry.saveMapping(allowOverride, indexKey(sec, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
