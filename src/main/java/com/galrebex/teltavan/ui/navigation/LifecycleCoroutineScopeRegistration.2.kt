package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import app.koin.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Hook into Koin to register a new dependency to a scope.
 * This class is invoked to let Koin associate the dependency to the scope.
 */
internal class LifecycleCoroutineScopeRegistration(
	private val scope: Scope,
	private val instance: Any,
	private val qualifier: Qualifier?,
	private val secondaryTypes: List<KClass<*>>,
	private val allowOverride: Boolean,
) : () -> Unit {

	override fun invoke() {
		val instanceRegistry = scope.getKoin().instanceRegistry
		// The given object is wrapped as a scoped definition, so the scope returns it instead of
		// creating one.
		BeanDefinition(
			scopeQualifier = scope.scopeQualifier,
			primaryType = LifecycleCoroutineScope::class,
			qualifier = qualifier,
			definition = { _ -> instance },
			kind = Kind.Scoped,
			secondaryTypes = secondaryTypes,
		).also {
			// All keys share this factory; with empty secondaryTypes only the primary key is
			// saved.
			val factory = ScopedInstanceFactory(it)
			// Each key pairs the type with qualifier and scope qualifier, so other qualifiers map
			// separately.
			instanceRegistry.saveMapping(allowOverride, it.primaryType.indexKey(it), factory)
			it.secondaryTypes.forEach { type ->
				instanceRegistry.saveMapping(allowOverride, type.indexKey(it), factory)
			}
		}
	}

	private fun KClass<*>.indexKey(beanDefinition: BeanDefinition<*>): String {
		return indexKey(this, beanDefinition.qualifier, beanDefinition.scopeQualifier)
	}
}
