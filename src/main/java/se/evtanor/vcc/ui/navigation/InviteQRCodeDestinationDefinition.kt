/*
 * Puts a given object into Koin as a scoped InviteQRCodeDestination bean under the scope's
 * qualifier. invoke delegates to register. That method wraps the object in
 * InviteQRCodeDestinationFactory, so every resolution hands back that same instance. It then
 * builds a BeanDefinition and one ScopedInstanceFactory and files the factory under each of its
 * keys.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.garage.InviteQRCodeDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

internal class InviteQRCodeDestinationDefinition(private val scope: Scope, private val instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>, private val allowOverride: Boolean) : Function0<Unit> {
  override fun invoke() {
    register()
  }

  fun register() {
    val registry = scope.getKoin().instanceRegistry
    val type = scope.scopeQualifier
    val kind = Kind.Scoped 
    val factoryDefinition = InviteQRCodeDestinationFactory(instance)
    val beanDefinition = BeanDefinition<Any?>(type, InviteQRCodeDestination::class, qualifier, factoryDefinition, kind, secondaryTypes)
    val factory = ScopedInstanceFactory(beanDefinition)
    // allowOverride decides whether an existing mapping for the same type, qualifier and scope
    // qualifier may be replaced.
    registry.saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      registry.saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    }
  }
}
