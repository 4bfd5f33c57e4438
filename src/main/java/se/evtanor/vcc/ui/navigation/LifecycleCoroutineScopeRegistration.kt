/*
 * Registers a fixed instance as a scoped Koin bean whose primary type is LifecycleCoroutineScope,
 * in two forms. The class does the registration directly when invoked. The Scope extension instead
 * returns a lambda that performs it later. Both build a BeanDefinition with the current scope's
 * qualifier and wrap it in one ScopedInstanceFactory. Both then save that factory under an index
 * key for the primary type and for each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition; saveMapping is internal Koin API
@KoinInternalApi
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        val resolve = scope.getKoin().instanceRegistry
        // Positional arguments are, in order: scope qualifier, primary type, qualifier, definition
        // function, kind and secondary types.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleCoroutineScopeInstance(instance = instance),
            Kind.Scoped,
            secondaryTypes,
        )

        // A single factory is shared by all keys, so a lookup by the primary type or any secondary
        // type reaches the same factory.
        ScopedInstanceFactory(definition).let {
            // allowOverride controls whether an existing mapping for the same key may be replaced.
            resolve.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    definition.primaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = it
            )
            // For example, secondaryTypes of size one yields two saved mappings; an empty list
            // yields only the primary one.
            definition.secondaryTypes.forEach { secondaryType ->
                resolve.saveMapping(
                    allowOverride = allowOverride,
                    mapping = indexKey(
                        secondaryType,
                        definition.qualifier,
                        definition.scopeQualifier
                    ),
                    factory = it
                )
            }
        }
    }
}

/**
 * Returns the registration as a lambda rather than running it, so nothing is saved until the
 * caller invokes the result. Because T is bounded by Any, the instance here cannot be null, unlike
 * the class above. The receiver scope supplies both the registry and the scope qualifier, and
 * arguments are passed by name.
 */
fun <T : Any> Scope.bindLifecycleCoroutineScope(
    instance: T,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
): () -> Unit = {
    val registry = getKoin().instanceRegistry
    val definition =
        BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeInstanceDefinition(instance),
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
