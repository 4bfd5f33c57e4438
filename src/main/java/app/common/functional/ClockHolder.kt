/*
 * Declares no members; its empty companion object exists only to host extensions.
 */
package app.common.functional

interface ClockHolder {
    companion object
}
