/*
 * Declares a four-level logging interface and two shared implementations whose methods all have
 * empty bodies. getLogger picks one of the two by a flag.
 */
package app.apiversion

public interface Logger2 {

    public fun trace(msg: String)
    public fun debug(msg: String)

    /**
     * Overrides inherit the null default for t, so callers of any implementation may leave it out.
     */
    public fun error(msg: String, t: Throwable? = null)

    public fun info(msg: String)

    public companion object {
        public fun getSilent(): Logger2 = SILENT

        public fun getNoOp(): Logger2 = NO_OP

        internal val SILENT = object : Logger2 {
            override fun trace(msg: String) {}
            override fun debug(msg: String) {}
            override fun error(msg: String, t: Throwable?) {}
            override fun info(msg: String) {}
        }

        internal val NO_OP = object : Logger2 {
            override fun trace(msg: String) {}
            override fun debug(msg: String) {}
            override fun error(msg: String, t: Throwable?) {}
            override fun info(msg: String) {}
        }

        // True returns NO_OP and false returns SILENT; both have empty bodies, so the result
        // behaves the same either way and differs only in which instance it is.
        public fun getLogger(enableLogging: Boolean): Logger2 {
            return if (enableLogging) {
                Companion.getNoOp()
            } else {
                Companion.getSilent()
            }
        }

    }
}
