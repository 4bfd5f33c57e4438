/*
 * An empty interface that declares nothing except a companion object.
 */
package app.functiontypes

interface EmptyHolder {
    companion object
}
