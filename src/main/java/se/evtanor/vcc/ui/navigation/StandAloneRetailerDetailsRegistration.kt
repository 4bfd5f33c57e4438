/*
 * Places a ready StandAloneRetailerDetailsDestination object into a Koin scope while the app runs,
 * without a module declaration. Invoking it wraps StandAloneRetailerDetailsFactory in a scoped
 * definition that carries the scope's qualifier. It then creates one ScopedInstanceFactory and
 * writes it to the Koin instance registry under the primary type and then under each secondary
 * type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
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
class StandAloneRetailerDetailsRegistration(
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
        primaryType = StandAloneRetailerDetailsDestination::class,
        kind = Kind.Scoped,
        qualifier = qualifier,
        secondaryTypes = secondaryTypes,
        definition = StandAloneRetailerDetailsFactory(instance)
      )
    val instanceFactory = ScopedInstanceFactory(beanDefinition)
    // The mapping key combines the type, the qualifier and the scope qualifier; when allowOverride
    // is false, Koin rejects a key that already exists instead of replacing it.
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
    // All secondary keys reuse the same instanceFactory. For example, three secondary types
    // produce four keys that all resolve to one object, while an empty list leaves only the
    // primary mapping.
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
