package solvelor.widget

import app.widget.lock.WidgetActionHandler
import app.widget3.WidgetJobScheduler
import com.galrebex.solvelor.service.lock.lock.LockCarService
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusService
import com.galrebex.solvelor.service.lock.unlock.UnlockCarService

/**
 * Widget actions delegate that schedules a dedicated job service for each widget callback.
 */
internal class WidgetJobActions(
    private val widgetJobScheduler: WidgetJobScheduler,
) : WidgetActionHandler {

    /**
     * Each callback pairs its own job id with a service class: lock 2000, unlock 3000 and
     * reset 1000.
     */
    override fun ralroTor(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            jobId = 2000,
            classType = LockCarService::class.java,
        )
    }

    override fun unlockWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            jobId = 3000,
            classType = UnlockCarService::class.java,
        )
    }

    /**
     * Reset sends no lock command. It schedules the lock status service with the lowest job id.
     */
    override fun resetWidget(widgetId: String) {
        widgetJobScheduler.scheduleWidgetUpdate(
            widgetId = widgetId,
            jobId = 1000,
            classType = LockStatusService::class.java,
        )
    }
}
