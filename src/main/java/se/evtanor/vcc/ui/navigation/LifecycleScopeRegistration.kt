/*
 * Registers an instance directly in the Koin instance registry as a scoped definition of the given
 * scope, without going through a module. Calling the object runs register, which builds one
 * BeanDefinition whose provider returns that instance. It wraps the definition in a single
 * ScopedInstanceFactory and stores that factory under the primary type and under each secondary
 * type. Because every key shares one factory, resolving any of those types within the scope yields
 * the same object.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class LifecycleScopeRegistration(
    private val scope:Scope,
    private val instance:Any,
    private val qualifier:Qualifier?,
    private val secondaryTypes:List<KClass<*>>,
    private val allowOverride:Boolean
):() -> Unit {
    public override fun invoke() {
      register()
    }

    // Declares the instance as a scoped definition under its primary and secondary types
    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val instance = instance
        val qualifier = qualifier
        val secondaryTypes = secondaryTypes
        val override = allowOverride

        // The primary type is LifecycleCoroutineScope whatever the instance is, and the scope
        // qualifier ties every key to this scope's definitions.
        var definition=BeanDefinition(
            scopeQualifier=scope.scopeQualifier,
            primaryType= LifecycleCoroutineScope::class,
            qualifier=qualifier,
            definition=LifecycleScopeInstanceProvider(instance),
            kind=Kind.Scoped,
            secondaryTypes=secondaryTypes
        )

        var scopedInst=ScopedInstanceFactory(definition)

        instanceRegistry.saveMapping(
            allowOverride=override,
            mapping=indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ),
            factory=scopedInst
        )

        // An empty secondaryTypes list leaves only the primary-type key registered.
        for (type in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride=override,
                mapping=indexKey(
                    type,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory=scopedInst
            )
        }

    }
}
