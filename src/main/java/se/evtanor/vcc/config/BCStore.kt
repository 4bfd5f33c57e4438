package se.evtanor.vcc.config

/**
 * Used stores
 *
 */
enum class BCStore {
    /**
     * Adding a constant here breaks every exhaustive when over BCStore until it is handled.
     */
    GOOGLE, BAIDU
}
