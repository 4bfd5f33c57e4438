/*
 * Contract for requesting camera permission, reporting the outcome through a callback.
 */
package com.galrebex.codev.domain.usecases

interface CameraPermission {
    fun requestPermission(callback: (PermissionStatus) -> Unit)

    companion object
}
