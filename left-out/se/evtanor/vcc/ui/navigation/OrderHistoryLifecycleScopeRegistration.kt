/*
 * Puts a given object into a Koin scope's instance registry as a scoped LifecycleCoroutineScope. A
 * definition that always yields the object is wrapped in one scoped factory, which is saved under
 * the primary type and then under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class OrderHistoryLifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val koin = scope.getKoin()
        val instanceRegistry = koin.instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        val kind = Kind.Scoped
        val definition = OrderHistoryLifecycleScopeDefinition(instance)
        val factoryStorage = BeanDefinition(
            scopeQualifier, LifecycleCoroutineScope::class, qualifier,
            definition, kind, secondaryTypes
        )
        val factory = ScopedInstanceFactory(factoryStorage)
        // The index key joins type, qualifier and scope qualifier, so the same type can be
        // registered separately for each qualifier or scope.
        instanceRegistry.saveMapping(allowOverride, indexKey(factoryStorage.primaryType, factoryStorage.qualifier, factoryStorage.scopeQualifier), factory)
        // An empty secondary list leaves only the primary mapping.
        for (type in factoryStorage.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(type, factoryStorage.qualifier, factoryStorage.scopeQualifier), factory)
        }
    }
}
