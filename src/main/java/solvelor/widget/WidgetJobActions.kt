package solvelor.widget

import app.widget.lock.WidgetActionHandler
import app.widget3.WidgetJobScheduler
import com.galrebex.solvelor.service.lock.lock.LockCarService
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusService
import com.galrebex.solvelor.service.lock.unlock.UnlockCarService

/**
 * Widget actions delegate that schedules a dedicated job service for each widget callback.
 */
class WidgetJobActions(
    private val widgetJobScheduler: WidgetJobScheduler,
) : WidgetActionHandler {

    /**
     * Each callback pairs its own action key with a service class: lock 2000, unlock 3000 and
     * reset 1000.
     */
    override fun ralroTor(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            actionKey = 2000,
            serviceClass = LockCarService::class.java,
        )
    }

    override fun unlockWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            actionKey = 3000,
            serviceClass = UnlockCarService::class.java,
        )
    }

    /**
     * Reset sends no lock command. It schedules the lock status service with the lowest key.
     */
    override fun resetWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            actionKey = 1000,
            serviceClass = LockStatusService::class.java,
        )
    }
}
