/*
 * Round-trips an acknowledgement: composeAckWith builds one from a received DecodedCCMData, and
 * composeFrom parses it back, so the test passes only if each field survives both steps unchanged.
 */
package com.galrebex.vocmosdk.business.message.protobuf.acknowledgement

import com.galrebex.api.common.Acknowledgement
import com.galrebex.vocmo.djinni.ContentEncoding
import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmo.djinni.Sessionid
import com.galrebex.vocmo.djinni.Transactionid
import com.galrebex.vocmosdk.common.DecodedCCMData
import com.galrebex.vocmosdk.common.Node
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * MQTT acknowledgements: the ACK the SDK sends for a received car message carries that message's
 * id, transaction, session and time, and reads back as an ACK on the ack topic.
 */
class AcknowledgementComposerImplTest {

    @Test
    fun ackOfAReceivedMessageReadsBackWithItsIds() {
        // Each id field gets a distinct value (42, [7, 7], [5, 6]), so a value copied into the
        // wrong field fails an assertion.
        val received = DecodedCCMData(
            timestamp = 1_700_000_000,
            senderNode = Node(byteArrayOf(1, 2, 3)),
            identifier = byteArrayOf(9),
            contentEncoding = ContentEncoding.PB,
            payload = byteArrayOf(),
            transactionId = Transactionid(byteArrayOf(7, 7)),
            messageID = 42,
            sessionId = Sessionid(byteArrayOf(5, 6)),
            contentType = OidType("1.3.6.1.4.1.37916.3.8.10.0.0.1"),
        )
        val composer = AcknowledgementComposerImpl()

        val ack = composer.composeFrom(composer.composeAckWith(received))

        assertEquals(Acknowledgement.AckType.ACK_TYPE_ACK, ack.ackType)
        assertEquals(42, ack.messageId)
        assertArrayEquals(byteArrayOf(7, 7), ack.messageTransactionId.transactionId.toByteArray())
        // The one session id is expected as the first entry of the repeated session id field.
        assertArrayEquals(byteArrayOf(5, 6), ack.getSessionIds(0).sessionId.toByteArray())
        // The timestamp is expected as whole seconds with the same value.
        assertEquals(1_700_000_000L, ack.messageTimestamp.seconds)
    }
}
