/*
 * When invoked, creates a scoped Koin definition for a RecommendedUpdateViewDestination that
 * always resolves to the captured instance, and saves it in the Koin instance registry under
 * several index keys.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition under its primary and secondary types.
class RecommendedUpdateRegistration constructor(private val scope: Scope, private val
		instance: Any?, private val qualifier: Qualifier?, private val secondaryTypes: List<KClass<*>>,
		private val allowOverride: Boolean): Function0<Unit> {
	override fun invoke() {
		val beanRegistry = scope.getKoin().instanceRegistry
		// Each index key includes scope.scopeQualifier, so lookups only match under that scope
		// qualifier.
		val directBeanDef = BeanDefinition<RecommendedUpdateViewDestination>(scope.scopeQualifier,
				RecommendedUpdateViewDestination::class, qualifier, RecommendedUpdateDefinitionLambda(
				instance), Kind.Scoped, secondaryTypes)
		// A ScopedInstanceFactory keeps one value per scope, and every value here comes from the
		// same captured instance.
		val directDefinition = ScopedInstanceFactory<RecommendedUpdateViewDestination>(directBeanDef)

		// allowOverride decides whether an existing mapping under the same key may be replaced.
		beanRegistry.saveMapping(allowOverride, indexKey(
				directBeanDef.primaryType, directBeanDef.qualifier, directBeanDef.scopeQualifier), directDefinition)
		// Each secondary type gets a key with the same qualifier and scope qualifier, all mapped
		// to one factory. Two secondary types would give three keys.
		for (bean in directBeanDef.secondaryTypes) {
			beanRegistry.saveMapping(allowOverride, indexKey(bean,
					directBeanDef.qualifier, directBeanDef.scopeQualifier), directDefinition)
		}
	}
}
