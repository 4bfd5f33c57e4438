/*
 * Injects an existing NavBackStackEntry object into a Koin scope at runtime. On invoke it wraps
 * NavBackStackEntryFactory in a scoped bean definition tied to the scope's qualifier. It then
 * creates a single ScopedInstanceFactory and records it in the instance registry, first for the
 * primary type and then for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary type and every secondary type.
@OptIn(KoinInternalApi::class)
class NavBackStackEntryRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : Function0<Unit> {
  override fun invoke() {
    val koin = scope.getKoin()
    val beanDefinition =
      BeanDefinition<Any>(
        scopeQualifier = scope.scopeQualifier,
        primaryType = NavBackStackEntry::class,
        kind = Kind.Scoped,
        qualifier = qualifier,
        secondaryTypes = secondaryTypes,
        definition = NavBackStackEntryFactory(instance)
      )
    val instanceFactory = ScopedInstanceFactory(beanDefinition)
    // The registry key is built from the type, the qualifier and the scope qualifier, so the same
    // type under another qualifier gets its own entry; with allowOverride false, a clash is
    // rejected by Koin.
    koin.instanceRegistry.saveMapping(
      allowOverride = allowOverride,
      mapping =
        indexKey(
          beanDefinition.primaryType,
          beanDefinition.qualifier,
          beanDefinition.scopeQualifier
        ),
      factory = instanceFactory
    )
    // Every secondary key points at the same factory object. For example, one secondary type
    // yields two keys for one object, and no secondary types yield just the primary key.
    val iterator = beanDefinition.secondaryTypes.iterator()
    while (iterator.hasNext()) {
      val element = iterator.next()
      koin.instanceRegistry.saveMapping(
        allowOverride = allowOverride,
        mapping =
          indexKey(
            element,
            beanDefinition.qualifier,
            beanDefinition.scopeQualifier
          ),
        factory = instanceFactory
      )
    }
  }
}
