/*
 * Decides whether a failure is recoverable by checking its gRPC status code against a fixed list.
 */
package com.galrebex.car.cloud.grpccarextension

import io.grpc.Status
import io.grpc.StatusException

/**
 * A null code, as from a throwable that is not a StatusException, is never in the list, so it
 * counts as unrecoverable.
 */
fun Status.Code?.isRecoverable() = this in recoverableCodes

fun Throwable.isRecoverable() = this.statusCode().isRecoverable()

val recoverableCodes: List<Status.Code>
    get() = listOf(
        Status.Code.CANCELLED,
        Status.Code.UNKNOWN,
        Status.Code.DEADLINE_EXCEEDED,
        Status.Code.INTERNAL,
        Status.Code.UNAVAILABLE,
    )

fun Throwable.statusCode(): Status.Code? = (this as? StatusException)?.status?.code
