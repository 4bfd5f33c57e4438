/*
 * Registers the decoded StandAloneRetailerSelectionDetailsDestination route arguments in Koin's
 * instance registry as a scoped definition for the scope's qualifier. The invoke call builds a
 * BeanDefinition whose lambda returns the held instance, makes one ScopedInstanceFactory and saves
 * it under the primary key and a key per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RetailerSelectionDetailsRegistration(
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
            primaryType = StandAloneRetailerSelectionDetailsDestination::class,
            qualifier = qualifier,
            definition = ScopeInstanceLambda(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped,
        )
        // The factory calls the lambda when a scope first asks for the value and keeps the result
        // per scope id; the lambda ignores its arguments and yields instance.
        val factory = ScopedInstanceFactory(definition)
        module.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory
        )
        // Given [NavigationDestination], as passed by RetailerSelectionBottomSheet, the loop adds
        // a second key for that type.
        definition.secondaryTypes.forEach { secondaryClazz ->
            val secondaryMapping = indexKey(secondaryClazz, definition.qualifier, definition.scopeQualifier)
            module.saveMapping(allowOverride, secondaryMapping, factory)
        }
    }
}
