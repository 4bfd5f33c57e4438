package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * The returned lambda does the registering. The primary key is LifecycleCoroutineScope regardless
 * of T. With an empty secondaryTypes list only that one mapping is saved, and every mapping shares
 * one factory.
 */
fun <T : Any> Scope.bindLifecycleCoroutineScope(
    instance: T,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
): () -> Unit = {
    val registry = q().f()
    val definition =
        BeanDefinition(
            scopeQualifier = p(),
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeInstanceDefinition(instance),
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
