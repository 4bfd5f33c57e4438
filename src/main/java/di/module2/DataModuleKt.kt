/*
 * Registers a Koin factory under the tspActionButtonFactoryKey qualifier that builds a new
 * LockNotificationFactory with the Android context on every request.
 */
package di.module2

import notifications.lock.LockNotificationFactory
import pushnotification.NotificationItemsFactory
import push.vehicleevent.VehicleEventsDomainData
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.push.actions.tspActionButtonFactoryKey
val module = module {
    factory<NotificationItemsFactory<VehicleEventsDomainData>>(tspActionButtonFactoryKey) {
        LockNotificationFactory(androidContext())
    }
}
