/*
 * Builds a scoped Koin definition for a LifecycleCoroutineScope that always yields the captured
 * instance, then saves one shared factory in a registry under several keys when invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition under its primary and secondary types.
class LifecycleCoroutineScopeRegistration constructor(private val scope: Scope, private val
		instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>,
		private val allowOverride: Boolean): Function0<Unit> {
	override fun invoke() {
		val beanRegistry = scope.q().f()
		// The definition lambda ignores the scope and parameters, so every resolution returns the
		// same captured instance.
		val directBeanDef =
				BeanDefinition<LifecycleCoroutineScope>(scope.p(), LifecycleCoroutineScope::class,
				qualifier, LifecycleCoroutineScopeDefinitionLambda(instance), Kind.Scoped, secondaryTypes)
		val directDefinition = ScopedInstanceFactory<LifecycleCoroutineScope>(directBeanDef)

		// The first key is built from c(), d() and e() of the definition, and allowOverride
		// decides whether an existing mapping under that key may be replaced.
		beanRegistry.saveMapping(allowOverride, a(
				directBeanDef.c(), directBeanDef.d(), directBeanDef.e()), directDefinition)
		// Each element of f() gets its own key with the same d() and e(), all mapped to the one
		// factory above.
		for (bean in directBeanDef.f()) {
			beanRegistry.saveMapping(allowOverride, a(bean,
					directBeanDef.d(), directBeanDef.e()), directDefinition)
		}
	}
}
