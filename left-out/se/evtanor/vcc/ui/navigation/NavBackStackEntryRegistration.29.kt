/*
 * Puts a given NavBackStackEntry into the Koin instance registry as a scoped definition for the
 * scope's qualifier, resolvable by that type and by each secondary type. On invoke it builds the
 * BeanDefinition, creates a single ScopedInstanceFactory from it and maps that factory under an
 * index key per type. As a () -> Unit it is passed to KoinPlatformTools.synchronized, which runs
 * it while holding the scope as lock.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override operator fun invoke() {
        registerDefinition()
    }

    private fun registerDefinition () {
        val module = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = ScopeInstanceLambda(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped,
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin rejects a key that is already mapped; with true the
        // earlier factory is replaced.
        module.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory
        )
        definition.secondaryTypes.forEach { secondaryClazz ->
            val secondaryMapping = indexKey(secondaryClazz, definition.qualifier, definition.scopeQualifier)
            module.saveMapping(allowOverride, secondaryMapping, factory)
        }
    }
}
