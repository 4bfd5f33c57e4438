/*
 * When invoked, builds a scoped Koin BeanDefinition for InviteCoDriverDestination whose factory
 * function returns the captured instance. It then saves one ScopedInstanceFactory in the Koin
 * instance registry under the primary type and under each secondary type. Each index key combines
 * a type, the definition qualifier and the scope qualifier, so the same type under another
 * qualifier or scope gets a separate key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.garage.InviteCoDriverDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped [InviteCoDriverDestination] definition of [scope],
 * under its primary type and every secondary type.
 */
class InviteCoDriverDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier
        val kind = Kind.Scoped
        val defaultArgs = InviteCoDriverInstanceLambda(instance)
        val definition = BeanDefinition(
            scopeQualifier,
            InviteCoDriverDestination::class,
            qualifier,
            defaultArgs,
            kind,
            secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // All keys share this one factory, so a lookup by any of the types resolves the same
        // instance. allowOverride is passed to every saveMapping call. For example, two secondary
        // types give three keys.
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}
