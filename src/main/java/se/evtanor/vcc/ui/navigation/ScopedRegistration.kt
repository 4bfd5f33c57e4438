/*
 * Puts a fixed object into Koin's instance registry as a scoped definition tied to the given
 * scope's qualifier. Later lookups by LifecycleCoroutineScope, or by any listed secondary type,
 * then find it. Invoking the object runs registerBinding. One factory backs every key it writes,
 * so the primary type and every secondary type resolve through the same definition to the same
 * instance.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped [LifecycleCoroutineScope] definition in the instance registry
 * reached through [scope], under its primary type and under each of [secondaryTypes].
 * */
class ScopedRegistration(
    val scope: Scope,
    val instance: Any,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        registerBinding()
    }

    /**
     * The opt-in is needed because instanceRegistry, BeanDefinition, ScopedInstanceFactory and
     * indexKey belong to Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    fun registerBinding() {
        val registry = scope.getKoin().instanceRegistry
        // The primary type is always LifecycleCoroutineScope, whatever the real class of instance
        // is. The definition lambda returns the captured instance instead of building a new one.
        val definition: BeanDefinition<Any> = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        // A single factory is created here and shared by the primary key and all secondary keys
        // below.
        val factory = ScopedInstanceFactory(definition)

        // The key joins type, qualifier and scope qualifier, so the same type under another
        // qualifier or scope gets its own entry. Whether an existing key may be replaced is
        // decided by allowOverride.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )

        // register additional secondary types
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }
}
