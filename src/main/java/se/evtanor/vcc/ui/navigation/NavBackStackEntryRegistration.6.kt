package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * Nothing is registered until the returned lambda is invoked. Each call then registers the
 * instance as a scoped NavBackStackEntry, adds one mapping per secondary type, and points all of
 * them at a single shared ScopedInstanceFactory.
 */
fun <T : Any> Scope.bindNavBackStackEntry(
    instance: T,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
): () -> Unit = {
    val registry = q().f()
    val definition =
        BeanDefinition(
            scopeQualifier = p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryInstanceDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
    val instanceFactory = ScopedInstanceFactory(definition)
    registry.saveMapping(
        allowOverride = allowOverride,
        mapping = indexKey(definition.c(), definition.d(), definition.e()),
        factory = instanceFactory,
    )
    definition.f().forEach { secondaryType ->
        registry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(secondaryType, definition.d(), definition.e()),
            factory = instanceFactory,
        )
    }
}
