/*
 * Registers a given object in Koin as a scoped InviteCoDriverBottomSheetDestination bean under the
 * scope's qualifier. invoke just delegates to register. That method wraps the object in
 * InviteCoDriverDestinationFactory, so every resolution returns the same instance, including null.
 * It then builds the definition and a single ScopedInstanceFactory, and saves that factory under
 * the primary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.garage.InviteCoDriverBottomSheetDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

internal class InviteCoDriverDestinationDefinition(private val scope: Scope, private val instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>, private val allowOverride: Boolean) : Function0<Unit> {
  override fun invoke() {
    register()
  }

  fun register() {
    val registry = scope.getKoin().instanceRegistry
    val type = scope.scopeQualifier
    val kind = Kind.Scoped 
    val factoryDefinition = InviteCoDriverDestinationFactory(instance)
    val beanDefinition = BeanDefinition<Any?>(type, InviteCoDriverBottomSheetDestination::class, qualifier, factoryDefinition, kind, secondaryTypes)
    val factory = ScopedInstanceFactory(beanDefinition)
    registry.saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    // Each secondary type maps to the very same factory, so a lookup by any of them reaches one
    // instance. An empty list adds no extra keys.
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      registry.saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    }
  }
}
