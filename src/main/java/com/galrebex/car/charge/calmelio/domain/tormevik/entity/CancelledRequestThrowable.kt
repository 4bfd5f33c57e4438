/*
 * Internal Throwable whose fixed message reports a cancelled coroutine, with no cause attached.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class CancelledRequestThrowable : Throwable("StandaloneCoroutine was cancelled")
