/*
 * Starts a roadside assistance call for a VIN over gRPC and returns the phone number to dial. The
 * invoke method first gets a stub from the supplier, then sends a request tagged with a random
 * message id, then checks the response status and phone number. Every failure along the way is
 * returned as Result.failure, not thrown, and the message id appears in each log line so one
 * request can be traced.
 */
package com.galrebex.car.support.roadsideassistance.data

import app.logging.debug
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallRequest
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.Status
import com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall.MobileAssistanceCallCoroutineStub
import java.util.UUID
import roadside.RoadsideAssistanceCallResult
import talnetec.TalneTecProvider

private const val LOG_TAG = "StartRoadsideAssistanceCall"

/**
 * The grpc supplier is called again on every invoke, so each call gets a fresh stub result.
 */
internal class StartRoadsideAssistanceCallUseCaseImpl(
    val grpc: suspend () -> Result<MobileAssistanceCallCoroutineStub>,
) : TalneTecProvider {

    override suspend operator fun invoke(vin: Vin): Result<RoadsideAssistanceCallResult> {
        debug(
            LOG_TAG,
            "Starting assistance call for VIN: ${vin.value}",
        )

        // If the stub can't be obtained, its failure is returned as is and no request is sent.
        val stub = grpc().getOrElse {
            return Result.failure(it)
        }

        val startCallResponse = runCatching {
            // Generate a messageId for this request
            val messageId = UUID.randomUUID().toString()
            debug(
                LOG_TAG,
                "Generated messageId: $messageId",
            )

            // The request carries the VIN and the fresh message id, which the response echoes back
            // in its messageId field for the log lines below.
            val request = StartMobileAssistanceCallRequest.newBuilder()
                .setVin3(vin.value)
                .setMessageId3(messageId)
                .build()

            debug(
                LOG_TAG,
                "Sending request with messageId: $messageId",
            )

            stub.startMobileAssistanceCall(request)
        }.getOrElse {
            return Result.failure(it)
        }

        // Exceptions thrown inside this block become a failed Result whose IllegalStateException
        // message names the cause.
        return runCatching {
            debug(
                LOG_TAG,
                "Received response with messageId: ${startCallResponse.messageId}",
            )

            when (startCallResponse.status) {
                // Two statuses are accepted; STATUS_ERROR and every other value, including
                // unspecified or unknown ones, end in failure.
                Status.STATUS_CASE_CREATED, Status.STATUS_PHONE_CALL_ONLY -> Unit

                Status.STATUS_ERROR -> {
                    debug(
                        LOG_TAG,
                        "Failed: Status error for messageId: ${startCallResponse.messageId}",
                    )
                    throw IllegalStateException("Failed to start assistance call")
                }

                else -> {
                    debug(
                        LOG_TAG,
                        "Failed: Unspecified status for messageId: ${startCallResponse.messageId}",
                    )
                    throw IllegalStateException("Unspecified status")
                }
            }

            // A blank number such as "" or "   " fails even when the status was accepted.
            if (startCallResponse.phoneNumber.isBlank()) {
                debug(
                    LOG_TAG,
                    "Failed: Phone number is empty for messageId: ${startCallResponse.messageId}",
                )
                throw IllegalStateException("Phone number is empty")
            }

            debug(
                LOG_TAG,
                "Success: Got number: ${startCallResponse.phoneNumber} for messageId: ${startCallResponse.messageId}",
            )

            RoadsideAssistanceCallResult(
                number = startCallResponse.phoneNumber,
            )
        }
    }
}
