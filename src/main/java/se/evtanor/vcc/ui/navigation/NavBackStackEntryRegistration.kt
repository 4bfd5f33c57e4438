/*
 * Binds a NavBackStackEntry into a Koin scope so it can be looked up by its own type and by extra
 * types such as ViewModelStoreOwner. There are two routes. The deferred ones build a scoped bean
 * definition by hand and, only when invoked, save one shared ScopedInstanceFactory under the
 * primary and secondary keys. The immediate ones call the scope's declare with override allowed.
 * The entry-receiver extension forwards to the Scope one with ViewModelStoreOwner as its secondary
 * type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers a pre-created NavBackStackEntry instance in the Koin scope.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val beanDefinition =
            BeanDefinition<NavBackStackEntry>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavBackStackEntryFactory(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // One factory behind all keys means a lookup by NavBackStackEntry or by any secondary type
        // returns the same entry.
        val factory = ScopedInstanceFactory(beanDefinition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}

/**
 * Returns a lambda, so nothing reaches the registry until the caller invokes it. Each invocation
 * builds a fresh definition and factory and saves the mappings again.
 */
fun <T : Any> Scope.bindNavBackStackEntry(
    instance: T,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
): () -> Unit = {
    val registry = getKoin().instanceRegistry
    val definition =
        BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryInstanceDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
    val instanceFactory = ScopedInstanceFactory(definition)
    registry.saveMapping(
        allowOverride = allowOverride,
        mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
        factory = instanceFactory,
    )
    definition.secondaryTypes.forEach { secondaryType ->
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
            factory = instanceFactory,
        )
    }
}

/**
 * Passes no qualifier and ViewModelStoreOwner as the only secondary type, so ViewModelStoreOwner
 * lookups in the scope get this entry.
 */
fun NavBackStackEntry.bindNavBackStackEntryToScope(scope: Scope) {
    scope.bindNavBackStackEntryToScope(
        instance = this,
        qualifier = null,
        secondaryTypes = listOf(ViewModelStoreOwner::class),
    )
}

fun Scope.bindNavBackStackEntryToScope(
    instance: NavBackStackEntry,
    qualifier: Qualifier? = null,
    secondaryTypes: List<KClass<*>> = listOf(ViewModelStoreOwner::class),
) {
    // Runs at once, unlike the lambdas above. allowOverride = true lets a repeat call for the same
    // scope and qualifier replace the earlier binding.
    declare(
        instance,
        qualifier,
        secondaryTypes,
        allowOverride = true,
    )
}
