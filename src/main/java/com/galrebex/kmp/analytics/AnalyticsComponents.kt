/*
 * Assembles a working Analytics from a configuration, two suspending providers and a SQL driver.
 * create builds a logger at the configured minimum severity, a database over the driver, a session
 * manager and the default network sender. It then hands these, with the configured chunk size, to
 * createAnalytics, which wraps them in AnalyticsImpl.
 */
package com.galrebex.kmp.analytics

import analytics.logging.Logger
import analytics.logging.analytics as createLogger
import app.cash.sqldelight.db.SqlDriver
import app.session2.SessionManager
import app.session2.createSessionManager
import database.CarSoftwareNavigation

internal object AnalyticsComponents {

  fun create(
    configuration: Configuration,
    getServerConfiguration: ServerConfigurationProvider,
    getAuthenticationToken: AuthenticationTokenProvider,
    sqlDriver: SqlDriver
  ): Analytics {
    val logger = Logger.createLogger(configuration.minLogSeverity)
    val storage = database.create(sqlDriver)
    val sessionRepository = SessionManager.createSessionManager(logger)
    val sender =
        SenderFactory.createDefaultSender(
            getServerConfiguration = getServerConfiguration,
            getAuthenticationToken = getAuthenticationToken,
            logger = logger)

    return createAnalytics(sender, storage, logger, configuration.chunkSize, sessionRepository)
  }

  /**
   * Takes already-built parts, so callers can pass their own Sender, storage or session manager
   * directly.
   */
  fun createAnalytics(
    sender: Sender,
    storage: CarSoftwareNavigation,
    logger: Logger,
    chunkSize: Int,
    sessionRepository: SessionManager
  ): Analytics = AnalyticsImpl(sender, storage, logger, chunkSize, sessionRepository)
}
