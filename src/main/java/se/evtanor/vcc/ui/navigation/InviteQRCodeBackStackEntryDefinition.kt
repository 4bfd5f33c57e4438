/*
 * Registers an existing object in Koin as a scoped NavBackStackEntry bean tied to the given
 * scope's qualifier. invoke only calls register. That method wraps the object in
 * InviteQRCodeBackStackEntryFactory, builds a definition and a single ScopedInstanceFactory, and
 * saves that factory under the primary type plus each secondary type.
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

internal class InviteQRCodeBackStackEntryDefinition(private val scope: Scope, private val instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>, private val allowOverride: Boolean) : Function0<Unit> {
  override fun invoke() {
    register()
  }

  fun register() {
    val registry = scope.getKoin().instanceRegistry
    val type = scope.scopeQualifier
    // Kind.Scoped binds the bean to the scope rather than to the root, so the instance lives only
    // inside that scope.
    val kind = Kind.Scoped 
    val factoryDefinition = InviteQRCodeBackStackEntryFactory(instance)
    val beanDefinition = BeanDefinition<Any?>(type, NavBackStackEntry::class, qualifier, factoryDefinition, kind, secondaryTypes)
    val factory = ScopedInstanceFactory(beanDefinition)
    registry.saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      registry.saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    }
  }
}
