/*
 * Like Holders, an empty interface whose companion accepts extension functions.
 */
package app.callbacks

interface Instances {
    companion object
}
