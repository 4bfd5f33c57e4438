/*
 * Registers a captured value in Koin as a scoped LifecycleCoroutineScope under the given scope's
 * qualifier. It follows the same steps as NavLifecycleScopeDefinition, but uses
 * SupportTabInstanceProvider3 as the definition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// DSL lambda for scoped lifecycle registration
class SupportTabLifecycleScopeDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() = register()

    @Suppress("UNCHECKED_CAST")
    private fun register() {

        // SupportTabInstanceProvider3 returns instance as is, so Koin stores whatever was passed
        // without building anything.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = SupportTabInstanceProvider3(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes as List<KClass<out Any>>
        )
        // One factory is shared by every key below, so the primary and secondary types resolve to
        // one cached value per scope.
        val instanceFactory = ScopedInstanceFactory(definition)
        scope.getKoin().instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory
        )

        definition.secondaryTypes.forEach {
            // Each secondary type gets its own key with the same qualifier and scope qualifier.
            scope.getKoin().instanceRegistry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                instanceFactory
            )
        }
    }
}
