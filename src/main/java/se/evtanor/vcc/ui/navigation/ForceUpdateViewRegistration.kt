/*
 * Registers a captured value in the given Koin scope as a scoped ForceUpdateViewDestination
 * definition, with the same factory also mapped under every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class ForceUpdateViewRegistration(val scope: Scope, val instance: Any?, val qualifier: Qualifier?, val secondaryTypes: List<KClass<out Any>>, val allowOverride: Boolean) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val beanQualifier = qualifier
        val scopeQualifier = scope.scopeQualifier
        // Kind.Scoped with the scope's qualifier limits the definition to this scope; the value
        // itself comes from ForceUpdateViewDefinition rather than being constructed.
        val definition = BeanDefinition<Any?>(scopeQualifier, ForceUpdateViewDestination::class, beanQualifier, ForceUpdateViewDefinition(instance), Kind.Scoped, secondaryTypes)
        val instanceFactory = ScopedInstanceFactory<Any?>(definition)
        // The key joins type, qualifier and scope qualifier, so the same type under another
        // qualifier gets a separate mapping.
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}
