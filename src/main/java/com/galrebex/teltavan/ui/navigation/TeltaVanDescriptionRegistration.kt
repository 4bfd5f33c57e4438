/*
 * Binds a supplied object into a Koin scope as TeltaVanDescriptionDestination and under each
 * secondary type. invoke creates a scoped bean definition whose factory hands back the object,
 * then records that factory in the instance registry once per type.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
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
internal class TeltaVanDescriptionRegistration(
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
			primaryType = TeltaVanDescriptionDestination::class,
			qualifier = qualifier,
			definition = { _ -> instance },
			kind = Kind.Scoped,
			secondaryTypes = secondaryTypes,
		).also {
			// Every mapping points at this one factory, so resolving by any of the registered
			// types returns the same object.
			val factory = ScopedInstanceFactory(it)
			// With allowOverride false, a mapping that already exists under this key is not simply
			// replaced; no secondary types means only this one mapping is saved.
			instanceRegistry.saveMapping(allowOverride, it.primaryType.indexKey(it), factory)
			it.secondaryTypes.forEach { type ->
				instanceRegistry.saveMapping(allowOverride, type.indexKey(it), factory)
			}
		}
	}

	private fun KClass<*>.indexKey(beanDefinition: BeanDefinition<*>): String {
		// The three-argument call goes to Koin's top-level indexKey; the key combines type,
		// qualifier and scope qualifier.
		return indexKey(this, beanDefinition.qualifier, beanDefinition.scopeQualifier)
	}
}
