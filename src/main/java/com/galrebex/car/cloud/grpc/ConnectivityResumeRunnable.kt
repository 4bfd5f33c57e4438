package com.galrebex.car.cloud.grpc

import kotlinx.coroutines.CancellableContinuation

/**
 * A [Runnable] that resumes a continuation when invoked.
 *
 * Used as a callback for [io.grpc.ManagedChannel.notifyWhenStateChanged] to wake up the coroutine
 * when the channel's connectivity state changes.
 *
 * @property continuation The continuation to resume with Unit
 */
internal class ConnectivityResumeRunnable(
  private val continuation: CancellableContinuation<Unit>,
) : Runnable {
  override fun run() {
    // The callback fires once per registration; resuming a coroutine that was already cancelled is
    // ignored.
    continuation.resume(Unit, null)
  }
}
