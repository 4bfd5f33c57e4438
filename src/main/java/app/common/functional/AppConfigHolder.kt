/*
 * An empty interface whose bare companion object can receive extension functions.
 */
package app.common.functional

interface AppConfigHolder {
    companion object
}
