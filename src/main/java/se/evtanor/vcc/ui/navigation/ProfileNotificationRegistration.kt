/*
 * Registers one already-built destination object with a Koin scope, much as a declare call would.
 * A scoped bean definition is built whose factory hands back the held object. That factory is
 * saved in the Koin instance registry under a key for the primary type, then under one key per
 * secondary type. Every key uses the same qualifier and the scope's qualifier, and each save
 * passes the override flag.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Registers [notificationSettingsV2Destination] as a scoped instance of [scope], also under each of
 * [secondaryTypes]. */
internal class ProfileNotificationRegistration(
    private val scope: Scope,
    private val notificationSettingsV2Destination: NotificationSettingsV2Destination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val override: Boolean,
) : () -> Unit {

    /**
     * The opt-in is needed because the registry and indexKey used below are marked as Koin
     * internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The definition lambda ignores its parameters and returns the captured instance, so every
        // resolution yields that same object.
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NotificationSettingsV2Destination::class,
                qualifier = qualifier,
                definition = { notificationSettingsV2Destination },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // One factory is shared by all keys, so a lookup by the primary type or by any secondary
        // type reaches the same instance.
        val factory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            override,
            indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // When secondaryTypes is empty, only the primary key is saved.
        beanDefinition
            .secondaryTypes
            .forEach { secondaryType ->
                registry.saveMapping(
                    override,
                    indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                    factory,
                )
            }
    }
}
