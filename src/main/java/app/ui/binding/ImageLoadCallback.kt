/*
 * Receives the exception that bindImage reports when an image load fails.
 */
package app.ui.binding

interface ImageLoadCallback {
    fun onImageLoadFailed(exception: Exception)
}
