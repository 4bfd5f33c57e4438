package app.logging

import logging4.Logger2
import logging4.LoggerHolder

class LoggerRegistry private constructor() {
    companion object {
        private var logger: Logger2? = null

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
            LoggerHolder.setLogger(logger)
        }
    }
}
