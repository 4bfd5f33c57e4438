/*
 * Maps an already created object to the RootedDeviceWarningDestination type in the given Koin
 * scope, using one scoped definition, one ScopedInstanceFactory and a saveMapping call for each
 * key.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the given instance as a scoped definition, under its primary and secondary types.
class RootedDeviceWarningRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: kotlin.collections.List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    val instanceRegistry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition(scope.scopeQualifier,
        RootedDeviceWarningDestination::class, qualifier, { _, _ -> instance }, Kind.Scoped,
        secondaryTypes)
    // Every key shares this factory, so lookups by the primary type or by any secondary type reach
    // the same definition.
    val instanceFactory = ScopedInstanceFactory(definition)
    instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType,
        definition.qualifier, definition.scopeQualifier), instanceFactory)
    // An empty secondaryTypes list leaves only the primary-type mapping. A duplicate entry repeats
    // saveMapping for the same key under the same allowOverride rule.
    definition.secondaryTypes.forEach { secondaryType ->
      instanceRegistry.saveMapping(allowOverride, indexKey(secondaryType,
          definition.qualifier, definition.scopeQualifier), instanceFactory)
    }
  }
}
