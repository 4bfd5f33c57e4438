/*
 * Adds an extension that fetches a DataSyncWorker from the activity's scope and calls its run.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import platform.injection.scope.android.activity.activityScope
import shared.app.core.services.sync.worker.DataSyncWorker

fun BottomTabsActivity.startDataSync() {
    activityScope(this).get<DataSyncWorker>(DataSyncWorker::class, null, null).run()
}
