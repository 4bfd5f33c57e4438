package com.galrebex.logger

import logging.DefaultLogger
import logging.Logger

class AppLogger : Logger by instance {
    companion object {
        /**
         * Set this before the first read of instance. The lazy value keeps whatever was assigned
         * then and ignores later changes.
         */
        var logger: Logger = DefaultLogger

        /**
         * Resolved from [logger] on first access.
         */
        val instance by lazy { logger }
    }
}
