/*
 * Throwable with a fixed message about a cancelled coroutine, taking no arguments.
 */
package com.galrebex.car.charge.calmelio.domain.entity.tormevik

public class CancelledRequestThrowable : Throwable("StandaloneCoroutine was cancelled")
