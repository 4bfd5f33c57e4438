package com.galrebex.codev.domain.entity

/**
 * Thrown when requesting camera permissions from [com.galrebex.codev.domain.usecases.CameraPermission] and it was denied by the user.
 */
class CameraPermissionDeniedException() : Throwable(message = "Camera permission denied.")
