/*
 * Exposes the default SessionManager as a factory on its companion.
 */
package app.session2

import analytics.logging.Logger as Logger2

fun SessionManager.Companion.createSessionManager(logger: Logger2): SessionManager =
    DefaultSessionManager(logger = logger)
