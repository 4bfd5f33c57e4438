/*
 * Empty interface that holds only a companion object.
 */
package app.functiontypes

interface NoOpHolder {
    companion object
}
