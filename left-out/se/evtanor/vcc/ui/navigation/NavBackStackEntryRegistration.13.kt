/*
 * Builds a scoped Koin definition for a NavBackStackEntry that resolves to the captured value, and
 * stores one factory for it under several registry keys when invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition under its primary and secondary types.
class NavBackStackEntryRegistration constructor(private val scope: Scope, private val
		instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>,
		private val allowOverride: Boolean): Function0<Unit> {
	override fun invoke() {
		val beanRegistry = scope.q().f()
		// The lambda returns the captured instance cast to NavBackStackEntry, so it does not build
		// a fresh entry per scope.
		val directBeanDef =
				BeanDefinition<NavBackStackEntry>(scope.p(), NavBackStackEntry::class, qualifier,
				NavBackStackEntryDefinitionLambda(instance), Kind.Scoped, secondaryTypes)
		val directDefinition = ScopedInstanceFactory<NavBackStackEntry>(directBeanDef)

		beanRegistry.saveMapping(allowOverride, a(directBeanDef.c(),
				directBeanDef.d(), directBeanDef.e()), directDefinition)
		// Keys after the first differ only in their first part, taken from each element of f().
		// Two elements would give three keys in total, all mapped to one factory.
		for (bean in directBeanDef.f()) {
			beanRegistry.saveMapping(allowOverride, a(bean,
					directBeanDef.d(), directBeanDef.e()), directDefinition)
		}
	}
}
