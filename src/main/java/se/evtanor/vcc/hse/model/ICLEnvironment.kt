/*
 * Names the three deployment environments, each paired with its host string.
 */
package se.evtanor.vcc.hse.model

enum class ICLEnvironment(val str: String) {
    PROD("volvo.care"),
    STAGING("staging.volvo.care"),
    DEV("development.volvo.care");

    companion object Parser {
        private val map = HashMap<String, ICLEnvironment>()

        init {
            for (env in values()) {
                map[env.str] = env
            }
        }

        /**
         * Matches constant names such as STAGING exactly, not the str values, so any other input,
         * including a lowercase name or a host string, yields PROD.
         */
        fun parse(value: String): ICLEnvironment {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                PROD
            }
        }
    }
}
