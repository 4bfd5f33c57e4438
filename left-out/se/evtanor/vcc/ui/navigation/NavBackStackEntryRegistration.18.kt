/*
 * Makes an existing value resolvable as NavBackStackEntry, and as any listed secondary types,
 * inside the given Koin scope. The constructor only stores its arguments. The registry changes
 * only when register or invoke runs, which builds one scoped definition around the held value and
 * saves a single shared factory under each type's key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        register()
    }

    // Declares the instance as a scoped definition, mapped under its primary and secondary types.
    fun register() {
        scope.getKoin().instanceRegistry.run {
            val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = InstanceDefinitionLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            val factory = ScopedInstanceFactory(definition)

            // The key combines type, qualifier and scope qualifier, so the same type with another
            // qualifier, or in another scope, gets a separate entry.
            saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
            definition.secondaryTypes.forEach { secondaryKClass ->
                saveMapping(
                    allowOverride,
                    indexKey(secondaryKClass, definition.qualifier, definition.scopeQualifier),
                    factory
                )
            }
        }
    }
}
