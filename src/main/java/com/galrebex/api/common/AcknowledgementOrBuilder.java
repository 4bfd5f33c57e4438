/*
 * Read-only accessors for an acknowledgement message: its ack type, nack reason and description,
 * the acknowledged message's id, timestamp and transaction id, and a repeated list of session ids.
 */
package com.galrebex.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AcknowledgementOrBuilder extends MessageLiteOrBuilder {
    Acknowledgement.AckType getAckType();

    CommonTypes.TimeStamp getAcknowledgementTime();

    int getAckTypeValue();

    @Override
    MessageLite getDefaultInstanceForType();

    int getMessageId();

    CommonTypes.TimeStamp getMessageTimestamp();

    CommonTypes.TransactionId getMessageTransactionId();

    Acknowledgement.NackReason getNackReason();

    String getNackReasonDescription();

    ByteString getNackReasonDescriptionBytes();

    int getNackReasonValue();

    /**
     * Index must be below getSessionIdsCount().
     */
    CommonTypes.SessionId getSessionIds(int i);

    int getSessionIdsCount();

    List<CommonTypes.SessionId> getSessionIdsList();

    /**
     * Only the message-typed fields have presence checks.
     */
    boolean hasAcknowledgementTime();

    boolean hasMessageTimestamp();

    boolean hasMessageTransactionId();

    @Override
    boolean isInitialized();
}
