/*
 * Places an existing object into Koin as a scoped LifecycleCoroutineScope bean under the given
 * scope's qualifier. invoke calls register, which wraps the object in
 * InviteCoDriverLifecycleScopeFactory. It then builds a BeanDefinition and one
 * ScopedInstanceFactory and stores that factory under the primary type and under each secondary
 * type, with the same qualifier and scope qualifier.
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

internal class InviteCoDriverLifecycleScopeDefinition(private val scope: Scope, private val instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>, private val allowOverride: Boolean) : Function0<Unit> {
  override fun invoke() {
    register()
  }

  fun register() {
    val registry = scope.getKoin().instanceRegistry
    val type = scope.scopeQualifier
    val kind = Kind.Scoped 
    val factoryDefinition = InviteCoDriverLifecycleScopeFactory(instance)
    val beanDefinition = BeanDefinition<Any?>(type, LifecycleCoroutineScope::class, qualifier, factoryDefinition, kind, secondaryTypes)
    // ScopedInstanceFactory keeps the created value per scope, and here each creation yields the
    // same stored object.
    val factory = ScopedInstanceFactory(beanDefinition)
    registry.saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    beanDefinition.secondaryTypes.forEach { secondaryType ->
      registry.saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
    }
  }
}
