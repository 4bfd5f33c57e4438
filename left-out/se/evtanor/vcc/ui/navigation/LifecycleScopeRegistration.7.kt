/*
 * Registers a given LifecycleCoroutineScope as a scoped Koin definition when invoked, using the
 * instanceRegistry reached through q(). A BeanDefinition whose lambda returns the captured scope
 * object goes into one ScopedInstanceFactory. That factory is mapped under the primary type and
 * under each secondary type, all keyed with the same qualifier and scope qualifier.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers LifecycleCoroutineScope
class LifecycleScopeRegistration(
  scope: Scope,
  private val instance: LifecycleCoroutineScope,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : () -> Unit {
  private val scope = scope
  override fun invoke() {
    val registry = scope.q().instanceRegistry
    val provider = LifecycleScopeInstanceLambda(instance)
    val def = BeanDefinition<LifecycleCoroutineScope>(
      scopeQualifier = scope.scopeQualifier,
      primaryType = LifecycleCoroutineScope::class,
      qualifier = qualifier,
      definition = provider,
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    val factory = ScopedInstanceFactory(beanDefinition = def)
    // Secondary types are saved after the primary, with the same allowOverride flag applied to
    // each.
    registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    def.secondaryTypes.forEach { sec ->
      registry.saveMapping(allowOverride, indexKey(sec, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
