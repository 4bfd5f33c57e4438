/*
 * Adds a NonDsbRetailerDialogDestination instance to the Koin instance registry so scope lookups
 * by that type or its secondary types return it.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.NonDsbRetailerDialogDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Binds a ready-made instance as a scoped definition under the scope's qualifier. It is keyed as
 * NonDsbRetailerDialogDestination and as each secondary type. The caller runs it under a
 * lock on the scope.
 */
class NonDsbRetailerDialogRegistration(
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
        // The registry is global to the Koin container, so the scope only contributes its
        // qualifier to the keys built below.
        val module = scope.getKoin().instanceRegistry
        // The scope qualifier, not the scope id, goes into every key, so a later registration of
        // the same type with the same qualifiers hits the same key.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NonDsbRetailerDialogDestination::class,
            qualifier = qualifier,
            definition = ScopeInstanceLambda(instance),
            secondaryTypes = secondaryTypes,
            kind = Kind.Scoped,
        )
        // One factory serves all keys, so a lookup by primary or secondary type reaches the same
        // definition.
        val factory = ScopedInstanceFactory(definition)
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
