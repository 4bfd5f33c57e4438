package app.logging

import logging.Logger as Logger2
import logging4.LoggerHolder

class LoggerRegistry private constructor() {
    companion object {
        /**
         * Setting a logger also hands it to LoggerHolder, as install does.
         */
        var logger: Logger2? = null
            set(value) {
                field = value
                value?.let { LoggerHolder.logger = it }
            }

        /**
         * A read before install yields a NoOpLogger, so early log calls are dropped instead of
         * failing.
         */
        var instance: Logger2
            @JvmStatic get() {
                if (logger == null) {
                    logger = NoOpLogger()
                }
                return logger!!
            }
            private set(instance) {
                logger = instance
            }

        /**
         * Also hands the logger to LoggerHolder so both holders share one instance.
         */
        fun install(logger: Logger2) {
            this.instance = logger
            LoggerHolder.logger = logger
        }

        /**
         * The logger for debug builds: every entry goes to logcat.
         */
        fun defaultLogger(): Logger2 = LogcatLogger()
    }
}
