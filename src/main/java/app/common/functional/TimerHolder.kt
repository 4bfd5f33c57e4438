/*
 * Declares nothing but a companion object, which extension functions can target as receiver.
 */
package app.common.functional

interface TimerHolder {
    companion object
}
