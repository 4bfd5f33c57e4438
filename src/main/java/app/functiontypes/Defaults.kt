/*
 * Declares an empty interface whose only member is a companion object.
 */
package app.functiontypes

interface Defaults {
    companion object
}
