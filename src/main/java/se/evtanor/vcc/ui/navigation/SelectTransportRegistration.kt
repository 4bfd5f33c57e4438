/*
 * Registers a given object in a Koin scope as a scoped SelectTransportDestination, which can also
 * be reached through any secondary types. invoke builds one definition whose function returns that
 * object, wraps it in a single ScopedInstanceFactory and saves that factory under a key for the
 * primary type and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class SelectTransportRegistration(
    val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean

): Function0<Unit> {
    override fun invoke() {
        val registry = this.scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = SelectTransportDestination::class, qualifier = this.qualifier,
            definition = SelectTransportInstance(this.instance),
            kind = Kind.Scoped, secondaryTypes = this.secondaryTypes
        )
        val scopedInstance = ScopedInstanceFactory(definition)
        // The key combines the type, the qualifier and the scope's qualifier, so a null qualifier
        // and an empty secondary list leave a single mapping, for SelectTransportDestination.
        registry.saveMapping(allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ), scopedInstance
        )
        definition.secondaryTypes.forEach { save ->
            registry.saveMapping(allowOverride,
                indexKey(
                    save,
                    definition.qualifier,
                    definition.scopeQualifier
                ), scopedInstance)
        }
    }
}
