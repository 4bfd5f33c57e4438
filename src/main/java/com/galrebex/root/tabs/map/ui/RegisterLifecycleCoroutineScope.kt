package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] in [scope] as a scoped [LifecycleCoroutineScope], also under its secondary types.
 */
class RegisterLifecycleCoroutineScope(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * One definition and one factory back every mapping, so LifecycleCoroutineScope and each
     * secondary type resolve to one instance.
     */
    override fun invoke(): Unit {
        val registry = scope.q().f()
        val scopeQualifier = scope.p()
        val kind = Kind.Scoped
        // With an empty secondaryTypes list, only LifecycleCoroutineScope is registered.
        val definition: BeanDefinition<Any> =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = InstanceProvider3(instance),
                kind = kind,
                secondaryTypes = secondaryTypes,
            )
        // Each mapping below reuses the definition's second and third key parts. Only the type in
        // the first part changes.
        val factory = ScopedInstanceFactory(definition)

        // Declare primary type
        registry.i(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory = factory,
        )

        // Declare secondary types
        definition
            .f()
            .forEach { secondaryType ->
                registry.i(
                    allowOverride,
                    org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                    factory,
                )
            }
    }
}
