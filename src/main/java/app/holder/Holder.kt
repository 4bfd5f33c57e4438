/*
 * Declares an empty interface whose empty companion object can carry extensions.
 */
package app.holder

interface Holder {
    companion object
}
