package com.galrebex.root.tabs.support.orchestrator

import logging.Logger

/**
 * The logger of the support tab: the app's logger.
 */
internal object SupportLogger {
    fun get(): Logger = Logger.get()
}
