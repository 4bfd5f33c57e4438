/*
 * Once invoked, saves a captured object in the Koin instance registry as a Scoped definition whose
 * primary type is PostSignInDestination, regardless of the object's class. Every key pairs a type
 * with qualifier and this scope's scopeQualifier, so another qualifier yields a distinct key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.PostSignInDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the captured instance as a scoped definition under its primary and secondary types.
private class PostSignInRegistration(val scope: Scope, val instance: Any, val qualifier: Qualifier?, val secondaryTypes: List<KClass<*>>, val allowOverride: Boolean) : () -> Unit {
    override fun invoke() {
        val _registry = scope.getKoin().instanceRegistry
        val _defPrimary = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            qualifier = qualifier,
            definition = InstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
            primaryType = PostSignInDestination::class
        )
        val _factoryPrimary = ScopedInstanceFactory(_defPrimary)
        // saveMapping receives allowOverride unchanged and applies its own rule when the key
        // already exists.
        _registry.saveMapping(allowOverride, indexKey(_defPrimary.primaryType, _defPrimary.qualifier, _defPrimary.scopeQualifier), _factoryPrimary)
        // The same factory is saved once for each secondary type; with none listed, only the
        // primary key exists.
        _defPrimary.secondaryTypes.forEach { secType ->
            _registry.saveMapping(allowOverride, indexKey(secType, _defPrimary.qualifier, _defPrimary.scopeQualifier), _factoryPrimary)
        }

    }
}
