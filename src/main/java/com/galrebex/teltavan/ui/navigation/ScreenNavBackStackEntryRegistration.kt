/*
 * Puts a given object into a Koin scope as its NavBackStackEntry, plus any listed secondary types.
 * Calling invoke wraps the object in a scoped bean definition and writes one registry entry for
 * the primary type and one for each secondary type.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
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
internal class ScreenNavBackStackEntryRegistration(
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
			primaryType = NavBackStackEntry::class,
			qualifier = qualifier,
			definition = { _ -> instance },
			kind = Kind.Scoped,
			secondaryTypes = secondaryTypes,
		).also {
			// A single ScopedInstanceFactory is shared across all keys, so every registered type
			// resolves to the same instance.
			val factory = ScopedInstanceFactory(it)
			// The key combines type, qualifier and the scope's qualifier; for example, the same
			// type under another scope qualifier gets a separate key.
			instanceRegistry.saveMapping(allowOverride, it.primaryType.indexKey(it), factory)
			it.secondaryTypes.forEach { type ->
				instanceRegistry.saveMapping(allowOverride, type.indexKey(it), factory)
			}
		}
	}

	private fun KClass<*>.indexKey(beanDefinition: BeanDefinition<*>): String {
		// This delegates to Koin's top-level indexKey, since its three-argument signature differs
		// from this extension.
		return indexKey(this, beanDefinition.qualifier, beanDefinition.scopeQualifier)
	}
}
