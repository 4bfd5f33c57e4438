package se.evtanor.vcc.plugins.voccommon.analytics

import android.content.Context
import logging.DefaultLogger
import se.evtanor.vcc.plugins.voccommon.analytics.service.createService

object AnalyticsFactory {

    /**
     * Lazy uses the default synchronized mode, so one tracker is built on first access even when
     * several threads ask at once.
     */
    private val analyticsTracker = lazy {
        AnalyticsTrackerImpl(DefaultLogger)
    }

    /**
     * Returns the singleton instance AnalyticsTracker
     */
    @JvmStatic
    fun getTracker(): AnalyticsTracker = getTrackerImpl()

    /**
     * Returns the singleton instance of AnalyticsTrackerImpl
     */
    internal fun getTrackerImpl(): AnalyticsTrackerImpl = analyticsTracker.value

    /**
     * Registers the AnalyticsService created for the given context.
     *
     * @param withContext context
     * @param isDebug     flag passed on when creating the service
     */
    fun registerService(withContext: Context, isDebug: Boolean) {
        // Every call builds a new service; the tracker rejects it only if its set already holds an
        // equal one.
        getTrackerImpl().registerService(createService(withContext, isDebug))
    }
}
