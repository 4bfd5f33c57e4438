/*
 * Registers an already-built object in a Koin scope under LifecycleCoroutineScope and the given
 * secondary types. invoke builds a scoped bean definition whose factory returns that object. It
 * then saves one registry mapping per type, keyed by type, qualifier and scope qualifier.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Hook into Koin to register a new dependency to a scope.
 * This class is invoked to let Koin associate the dependency to the scope.
 */
internal class ScreenLifecycleScopeRegistration(
	private val scope: Scope,
	private val instance: Any,
	private val qualifier: Qualifier?,
	private val secondaryTypes: List<KClass<*>>,
	private val allowOverride: Boolean,
) : () -> Unit {

	override fun invoke() {
		val instanceRegistry = scope.getKoin().instanceRegistry
		BeanDefinition(
			scopeQualifier = scope.scopeQualifier,
			primaryType = LifecycleCoroutineScope::class,
			qualifier = qualifier,
			definition = { _ -> instance },
			kind = Kind.Scoped,
			secondaryTypes = secondaryTypes,
		).also {
			// One factory backs every saved key, so a lookup by the primary type or by any
			// secondary type yields the same object.
			val factory = ScopedInstanceFactory(it)
			// allowOverride decides whether an existing mapping under the same key may be
			// replaced; with two secondary types, three mappings are saved.
			instanceRegistry.saveMapping(allowOverride, it.primaryType.indexKey(it), factory)
			it.secondaryTypes.forEach { type ->
				instanceRegistry.saveMapping(allowOverride, type.indexKey(it), factory)
			}
		}
	}

	private fun KClass<*>.indexKey(beanDefinition: BeanDefinition<*>): String {
		// The three-argument call resolves to Koin's top-level indexKey, not to this extension.
		return indexKey(this, beanDefinition.qualifier, beanDefinition.scopeQualifier)
	}
}
