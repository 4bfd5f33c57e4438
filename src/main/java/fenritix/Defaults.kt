/*
 * Declares an empty internal interface whose companion object gives extension functions a place to
 * attach.
 */
package fenritix

internal interface Defaults {
    companion object
}
