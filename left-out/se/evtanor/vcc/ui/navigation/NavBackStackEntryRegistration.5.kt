/*
 * Stores a caller-supplied value as a scoped Koin definition with primary type NavBackStackEntry.
 * One ScopedInstanceFactory is recorded under the primary-type key and under one key per secondary
 * type, and all of those keys share the qualifier and the scope qualifier.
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

/**
 * Registers a fixed instance as a scoped definition, under its primary and secondary types.
 */
class NavBackStackEntryRegistration(
    val scope: Scope,
    private val instance: Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        register()
    }

    fun register() {
        scope.q().f().run {
            // The definition ignores its scope and parameters and returns the stored instance, so
            // nothing is built at lookup time and a null instance resolves as null.
            val beanDefinition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavBackStackEntryScopeInstance(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            ScopedInstanceFactory(beanDefinition).also {
                // allowOverride is passed unchanged to each save, and saveMapping decides what
                // happens to an existing key.
                saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                beanDefinition.secondaryTypes.forEach { secondaryType ->
                    saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                }
            }
        }
    }
}
