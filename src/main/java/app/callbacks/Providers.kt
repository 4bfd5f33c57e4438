/*
 * Empty interface; the companion object lets code declare Providers.Companion extensions.
 */
package app.callbacks

interface Providers {
    companion object
}
