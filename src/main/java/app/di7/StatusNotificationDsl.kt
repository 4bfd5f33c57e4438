package app.di7

import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.qualifier.named

/**
 * Registers a status notification as a singleton of the scope's module, qualified by its item type
 * [T], so that getAll<StatusNotificationView<...>>() at the root finds every registered one.
 */
inline fun <reified T : StatusNotificationItem> ScopeDslOwner.statusNotification(
    noinline definition: Definition<StatusNotificationView<T>>,
): KoinDefinition<StatusNotificationView<T>> =
    module.single(named<T>(), definition = definition)
