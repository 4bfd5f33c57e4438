package com.galrebex.conncar.fsapi.remotevehicleservices.status

import com.google.protobuf.MessageLiteOrBuilder

/** Holds the read side that ParkingSolvezaTimerObject and its builder share. */
interface ParkingSolvezaTimerContract {
    interface MessageOrBuilder : MessageLiteOrBuilder
}
