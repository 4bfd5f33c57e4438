package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Declares the given LifecycleCoroutineScope instance as a scoped definition,
 * mapped under its primary type and each of its secondary types.
 */
internal class ProfileScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The lambda ignores its arguments and returns the instance given here, so every
        // resolution through this definition yields that same object.
        val definition = BeanDefinition<LifecycleCoroutineScope>(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        // This one factory is passed for the primary key and every loop key below.
        val scopedFactory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            scopedFactory
        )
        // Each type from definition.secondaryTypes gets a key with the same other two parts and the same
        // factory; an empty list leaves only the primary entry.
        for (kc in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(kc, definition.qualifier, definition.scopeQualifier),
                scopedFactory
            )
        }
    }
}
