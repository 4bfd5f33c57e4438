/*
 * Adds an already built LifecycleCoroutineScope object to a Koin scope at runtime rather than
 * through a module. Calling invoke builds a scoped definition around
 * LifecycleCoroutineScopeFactory, wraps it in one ScopedInstanceFactory and saves that factory
 * into the scope's instance registry under several keys.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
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
class LifecycleCoroutineScopeRegistration(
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
        primaryType = LifecycleCoroutineScope::class,
        kind = Kind.Scoped,
        qualifier = qualifier,
        secondaryTypes = secondaryTypes,
        definition = LifecycleCoroutineScopeFactory(instance)
      )
    val instanceFactory = ScopedInstanceFactory(beanDefinition)
    // Each key joins the type, the qualifier and the scope qualifier; with allowOverride false,
    // Koin refuses a key that is already taken.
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
    // Secondary types share the one factory: two of them give three keys that resolve to the same
    // object, and an empty list saves only the primary key.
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
