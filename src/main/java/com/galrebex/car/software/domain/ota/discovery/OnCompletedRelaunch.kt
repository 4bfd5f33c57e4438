/*
 * Ends an OTA discovery flow by restarting collection after a normal completion and only logging
 * after a failure or cancellation.
 */
package com.galrebex.car.software.domain.ota.discovery

import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

/** Calls [launch] again when the flow completed without an exception; otherwise only logs. */
internal suspend fun FlowCollector<*>.onCompletedRelaunch(
    tag: String,
    launch: () -> Unit,
    cause: Throwable?,
) {
    // A null cause means normal completion. Nothing here limits relaunches, so a stream that keeps
    // completing restarts each time.
    if (cause == null) {
        Logger2.info(
            "$tag Completed: Re-launching",
            Categories.Component.Grpc,
        )
        launch()
    } else {
        Logger2.info(
            "$tag Completed: Either with CancelException or UnRecoverable Status Exception",
            Categories.Component.Grpc,
        )
    }
}
