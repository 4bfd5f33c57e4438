/*
 * Registers an existing object into a Koin scope at runtime, keyed as LifecycleCoroutineScope.
 * invoke builds a scoped BeanDefinition whose definition function hands back that object, wraps it
 * in one factory, and saves that factory in the instance registry under one key for the primary
 * type and one for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

public class OtaDefault6Part3Registration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : () -> Unit {
  // Registers the instance as a scoped definition under its primary and all secondary types.
  override fun invoke() {
    val factory = scope.getKoin().instanceRegistry
    val beanDefinition = BeanDefinition<Any>(
      scopeQualifier = scope.scopeQualifier,
      primaryType = LifecycleCoroutineScope::class,
      qualifier = qualifier,
      definition = OtaDefault6Part3Definition(
      instance = instance
      ),
      kind = Kind.Scoped,
      secondaryTypes = secondaryTypes
    )
    // Sharing this factory across all keys means every type resolves to one cached instance in
    // this scope.
    val definitionFactory = ScopedInstanceFactory<Any>(beanDefinition)
    // When allowOverride is false, Koin refuses a key already present; the key is built from type,
    // qualifier and scope qualifier.
    factory.saveMapping(
      allowOverride = allowOverride,
      mapping = indexKey(
        beanDefinition.primaryType,
        beanDefinition.qualifier,
        beanDefinition.scopeQualifier
      ),
      factory = definitionFactory
    )
    // For example, an empty secondaryTypes list leaves only the primary mapping, while three
    // entries give four.
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      factory.saveMapping(
        allowOverride = allowOverride,
        mapping = indexKey(
          secondaryType,
          beanDefinition.qualifier,
          beanDefinition.scopeQualifier
        ),
        factory = definitionFactory
      )
    }
  }
}
