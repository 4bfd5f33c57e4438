/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package support

interface Constants {
    companion object
}
