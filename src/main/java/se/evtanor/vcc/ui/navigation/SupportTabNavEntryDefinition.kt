/*
 * Registers a captured value in Koin as a scoped NavBackStackEntry. Code that resolves from scopes
 * with this scope's qualifier can then get the entry, also under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the given instance as a scoped NavBackStackEntry
class SupportTabNavEntryDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() = register()

    @Suppress("UNCHECKED_CAST")
    private fun register() {
        // The value comes from SupportTabInstanceProvider2, which hands back instance unchanged on
        // each call. The cast on secondaryTypes is unchecked and only widens the static type.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = SupportTabInstanceProvider2(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes as List<KClass<out Any>>
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // If allowOverride is false and the key is already mapped, Koin throws instead of
        // replacing it.
        scope.getKoin().instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )

        // An empty list adds no keys.
        definition.secondaryTypes.forEach {
            scope.getKoin().instanceRegistry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}
