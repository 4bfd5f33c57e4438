/*
 * Registers an instance in the Koin instance registry as a scoped definition keyed by
 * NavBackStackEntry and by each secondary type. invoke only calls register. register builds one
 * definition, wraps it in a ScopedInstanceFactory and saves that factory under every key, so all
 * those types resolve to the same instance within the scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class NavEntryRegistration(
    private val scope:Scope,
    private val instance:Any,
    private val qualifier:Qualifier?,
    private val secondaryTypes:List<KClass<*>>,
    private val allowOverride:Boolean
): () -> Unit {
    public override fun invoke() { register()  }

    // Declares the instance as a scoped definition under its primary and secondary types
    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val instance = instance
        val qualifier = qualifier
        val secondaryTypes = secondaryTypes
        val override = allowOverride
        var definition = BeanDefinition(
            scopeQualifier=scope.scopeQualifier,
            primaryType=NavBackStackEntry::class,
            qualifier=qualifier,
            definition=NavEntryInstanceProvider(instance),
            kind=Kind.Scoped,
            secondaryTypes=secondaryTypes
        )
        var scopedInst = ScopedInstanceFactory(definition)
        // The key combines type, qualifier and scope qualifier, and allowOverride decides whether
        // an existing mapping for that key may be replaced.
        instanceRegistry.saveMapping(allowOverride=override, mapping=indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory=scopedInst)
        // Each secondary type reuses the same factory; for example, a list holding
        // ViewModelStoreOwner adds a second key that points at it.
        for (type in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride=override, mapping=indexKey(type, definition.qualifier, definition.scopeQualifier), factory=scopedInst)
        }
    }
}
