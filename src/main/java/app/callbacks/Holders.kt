/*
 * Interface with no members; its empty companion object can carry extension functions.
 */
package app.callbacks

interface Holders {
    companion object
}
