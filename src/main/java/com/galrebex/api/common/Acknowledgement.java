package com.galrebex.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Protobuf message {@code Acknowledgement}: the ACK/NACK the SDK sends and receives on the MQTT ack
 * topics (AcknowledgementComposerImpl, MqttAcknowledgementService). Written in the style of
 * {@link Location} from the fields that {@link AcknowledgementOrBuilder} declares; the .proto is not
 * in the project, so the field numbers are those of this file (the order the composer sets them).
 */
public final class Acknowledgement extends GeneratedMessageLite<Acknowledgement, Acknowledgement.Builder>
        implements AcknowledgementOrBuilder {
    public static final int ACK_TYPE_FIELD_NUMBER = 1;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int MESSAGE_TRANSACTION_ID_FIELD_NUMBER = 3;
    public static final int SESSION_IDS_FIELD_NUMBER = 4;
    public static final int MESSAGE_TIMESTAMP_FIELD_NUMBER = 5;
    public static final int ACKNOWLEDGEMENT_TIME_FIELD_NUMBER = 6;
    public static final int NACK_REASON_FIELD_NUMBER = 7;
    public static final int NACK_REASON_DESCRIPTION_FIELD_NUMBER = 8;
    private static final Acknowledgement DEFAULT_INSTANCE = new Acknowledgement();
    private static volatile Parser<Acknowledgement> PARSER = null;
    private int ackType_;
    private int messageId_;
    private CommonTypes.TransactionId messageTransactionId_;
    private Internal.ProtobufList<CommonTypes.SessionId> sessionIds_ = GeneratedMessageLite.emptyProtobufList();
    private CommonTypes.TimeStamp messageTimestamp_;
    private CommonTypes.TimeStamp acknowledgementTime_;
    private int nackReason_;
    private String nackReasonDescription_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Acknowledgement.class, DEFAULT_INSTANCE);
    }

    private Acknowledgement() {
    }

    public static Acknowledgement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Acknowledgement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Acknowledgement) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Acknowledgement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAckType(AckType value) {
        this.ackType_ = value.getNumber();
    }

    private void setMessageId(int value) {
        this.messageId_ = value;
    }

    private void setMessageTransactionId(CommonTypes.TransactionId value) {
        value.getClass();
        this.messageTransactionId_ = value;
    }

    private void addSessionIds(CommonTypes.SessionId value) {
        value.getClass();
        if (!this.sessionIds_.isModifiable()) {
            this.sessionIds_ = GeneratedMessageLite.mutableCopy(this.sessionIds_);
        }
        this.sessionIds_.add(value);
    }

    private void setMessageTimestamp(CommonTypes.TimeStamp value) {
        value.getClass();
        this.messageTimestamp_ = value;
    }

    private void setAcknowledgementTime(CommonTypes.TimeStamp value) {
        value.getClass();
        this.acknowledgementTime_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Acknowledgement();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0001\u0000\u0001\f\u0002\u0004\u0003\t\u0004\u001b\u0005\t\u0006\t\u0007\f\bȈ",
                        new Object[]{"ackType_", "messageId_", "messageTransactionId_", "sessionIds_", CommonTypes.SessionId.class,
                                "messageTimestamp_", "acknowledgementTime_", "nackReason_", "nackReasonDescription_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Acknowledgement> parser = PARSER;
                if (parser == null) {
                    synchronized (Acknowledgement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public AckType getAckType() {
        AckType result = AckType.forNumber(this.ackType_);
        return result == null ? AckType.UNRECOGNIZED : result;
    }

    @Override
    public int getAckTypeValue() {
        return this.ackType_;
    }

    @Override
    public int getMessageId() {
        return this.messageId_;
    }

    @Override
    public CommonTypes.TransactionId getMessageTransactionId() {
        CommonTypes.TransactionId value = this.messageTransactionId_;
        return value == null ? CommonTypes.TransactionId.getDefaultInstance() : value;
    }

    @Override
    public boolean hasMessageTransactionId() {
        return this.messageTransactionId_ != null;
    }

    @Override
    public List<CommonTypes.SessionId> getSessionIdsList() {
        return this.sessionIds_;
    }

    @Override
    public int getSessionIdsCount() {
        return this.sessionIds_.size();
    }

    @Override
    public CommonTypes.SessionId getSessionIds(int i) {
        return this.sessionIds_.get(i);
    }

    @Override
    public CommonTypes.TimeStamp getMessageTimestamp() {
        CommonTypes.TimeStamp value = this.messageTimestamp_;
        return value == null ? CommonTypes.TimeStamp.getDefaultInstance() : value;
    }

    @Override
    public boolean hasMessageTimestamp() {
        return this.messageTimestamp_ != null;
    }

    @Override
    public CommonTypes.TimeStamp getAcknowledgementTime() {
        CommonTypes.TimeStamp value = this.acknowledgementTime_;
        return value == null ? CommonTypes.TimeStamp.getDefaultInstance() : value;
    }

    @Override
    public boolean hasAcknowledgementTime() {
        return this.acknowledgementTime_ != null;
    }

    @Override
    public NackReason getNackReason() {
        NackReason result = NackReason.forNumber(this.nackReason_);
        return result == null ? NackReason.UNRECOGNIZED : result;
    }

    @Override
    public int getNackReasonValue() {
        return this.nackReason_;
    }

    @Override
    public String getNackReasonDescription() {
        return this.nackReasonDescription_;
    }

    @Override
    public ByteString getNackReasonDescriptionBytes() {
        return ByteString.copyFromUtf8(this.nackReasonDescription_);
    }

    /**
     * Protobuf enum {@code Acknowledgement.AckType}: the three values the SDK names (UNDEFINED is the
     * proto3 zero value).
     */
    public enum AckType implements Internal.EnumLite {
        ACK_TYPE_UNDEFINED(0),
        ACK_TYPE_ACK(1),
        ACK_TYPE_NACK(2),
        UNRECOGNIZED(-1);

        public static final int ACK_TYPE_UNDEFINED_VALUE = 0;
        public static final int ACK_TYPE_ACK_VALUE = 1;
        public static final int ACK_TYPE_NACK_VALUE = 2;
        private final int value;

        AckType(int value) {
            this.value = value;
        }

        public static AckType forNumber(int value) {
            switch (value) {
                case 0:
                    return ACK_TYPE_UNDEFINED;
                case 1:
                    return ACK_TYPE_ACK;
                case 2:
                    return ACK_TYPE_NACK;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }

    /**
     * Protobuf enum {@code Acknowledgement.NackReason}. The code names none of its values: a reason
     * read from a NACK gives UNRECOGNIZED, its number stays in {@link #getNackReasonValue()}.
     */
    public enum NackReason implements Internal.EnumLite {
        UNRECOGNIZED(-1);

        private final int value;

        NackReason(int value) {
            this.value = value;
        }

        public static NackReason forNumber(int value) {
            switch (value) {
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Acknowledgement, Builder>
            implements AcknowledgementOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAckType(AckType value) {
            copyOnWrite();
            this.instance.setAckType(value);
            return this;
        }

        public Builder setMessageId(int value) {
            copyOnWrite();
            this.instance.setMessageId(value);
            return this;
        }

        public Builder setMessageTransactionId(CommonTypes.TransactionId value) {
            copyOnWrite();
            this.instance.setMessageTransactionId(value);
            return this;
        }

        public Builder addSessionIds(CommonTypes.SessionId value) {
            copyOnWrite();
            this.instance.addSessionIds(value);
            return this;
        }

        public Builder setMessageTimestamp(CommonTypes.TimeStamp value) {
            copyOnWrite();
            this.instance.setMessageTimestamp(value);
            return this;
        }

        public Builder setAcknowledgementTime(CommonTypes.TimeStamp value) {
            copyOnWrite();
            this.instance.setAcknowledgementTime(value);
            return this;
        }

        @Override
        public AckType getAckType() {
            return this.instance.getAckType();
        }

        @Override
        public int getAckTypeValue() {
            return this.instance.getAckTypeValue();
        }

        @Override
        public int getMessageId() {
            return this.instance.getMessageId();
        }

        @Override
        public CommonTypes.TransactionId getMessageTransactionId() {
            return this.instance.getMessageTransactionId();
        }

        @Override
        public boolean hasMessageTransactionId() {
            return this.instance.hasMessageTransactionId();
        }

        @Override
        public List<CommonTypes.SessionId> getSessionIdsList() {
            return java.util.Collections.unmodifiableList(this.instance.getSessionIdsList());
        }

        @Override
        public int getSessionIdsCount() {
            return this.instance.getSessionIdsCount();
        }

        @Override
        public CommonTypes.SessionId getSessionIds(int i) {
            return this.instance.getSessionIds(i);
        }

        @Override
        public CommonTypes.TimeStamp getMessageTimestamp() {
            return this.instance.getMessageTimestamp();
        }

        @Override
        public boolean hasMessageTimestamp() {
            return this.instance.hasMessageTimestamp();
        }

        @Override
        public CommonTypes.TimeStamp getAcknowledgementTime() {
            return this.instance.getAcknowledgementTime();
        }

        @Override
        public boolean hasAcknowledgementTime() {
            return this.instance.hasAcknowledgementTime();
        }

        @Override
        public NackReason getNackReason() {
            return this.instance.getNackReason();
        }

        @Override
        public int getNackReasonValue() {
            return this.instance.getNackReasonValue();
        }

        @Override
        public String getNackReasonDescription() {
            return this.instance.getNackReasonDescription();
        }

        @Override
        public ByteString getNackReasonDescriptionBytes() {
            return this.instance.getNackReasonDescriptionBytes();
        }
    }
}
