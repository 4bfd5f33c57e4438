package se.evtanor.vcc.plugins.voccommon.analytics.service

import android.content.Context
import logging.DefaultLogger

/**
 * A receiver of analytics events, registered with AnalyticsFactory.registerService.
 */
interface AnalyticsService {
    val id: String

    fun track(event: AnalyticsEvent)
}

/**
 * Stand-in: the analytics back end (Google Analytics, com.google.android.gms.analytics) is not in
 * the build, so the service built here writes each event to the log, at debug level when isDebug
 * is set and at verbose level otherwise.
 */
fun createService(withContext: Context, isDebug: Boolean): AnalyticsService = object : AnalyticsService {
    override val id = withContext.packageName

    override fun track(event: AnalyticsEvent) {
        if (isDebug) DefaultLogger.debug(id, "$event") else DefaultLogger.verbose(id, "$event")
    }
}
