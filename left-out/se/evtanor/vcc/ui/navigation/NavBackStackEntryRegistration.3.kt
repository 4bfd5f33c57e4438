/*
 * Registers a NavBackStackEntry as a scoped Koin definition when invoked, using the
 * instanceRegistry reached through q(). The definition lambda always hands back the captured
 * entry. One ScopedInstanceFactory is saved under the NavBackStackEntry key and under every
 * secondary type's key, so code in this scope can resolve the current entry by any of those types.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers NavBackStackEntry instance in the scope
class NavBackStackEntryRegistration(
  scope: Scope,
  private val navEntry: NavBackStackEntry,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : () -> Unit {
  private val scope = scope
  override fun invoke() {
    val registry = scope.q().instanceRegistry
    val provider = NavBackStackEntryInstanceLambda(navEntry)
    val def = BeanDefinition<NavBackStackEntry>(
      scopeQualifier = scope.scopeQualifier,
      primaryType = NavBackStackEntry::class,
      qualifier = qualifier,
      definition = provider,
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    val factory = ScopedInstanceFactory(beanDefinition = def)
    // Index key is type plus qualifier plus scope qualifier, so a null qualifier still yields a
    // distinct key per scope.
    registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
    def.secondaryTypes.forEach { sec ->
      registry.saveMapping(allowOverride, indexKey(sec, def.qualifier, def.scopeQualifier), factory)
    }
  }
}
