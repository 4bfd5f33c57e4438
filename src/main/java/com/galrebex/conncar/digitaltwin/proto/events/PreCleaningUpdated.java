package com.galrebex.conncar.digitaltwin.proto.events;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningUpdated extends
        GeneratedMessageLite<PreCleaningUpdated, PreCleaningUpdated.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;

    /**
     * <code>Timestamp eventTimestamp = 3;</code>
     */
    private Timestamp eventTimestamp_;

    /**
     * <code>string id = 1;</code>
     */
    private String id_;

    /**
     * <code>string vin = 2;</code>
     */
    private String vin_;

    /**
     * <code>PreCleaning preCleaning = 4;</code>
     */
    private PreCleaning preCleaning_;
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;

    public static final int ID_FIELD_NUMBER = 1;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated DEFAULT_INSTANCE;
    private static volatile Parser<com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated> PARSER;

    public static final int PRE_CLEANING_FIELD_NUMBER = 4;

    private PreCleaningUpdated() {
        id_ = "";
        vin_ = "";
    }

    private void clearEventTimestamp() {
        eventTimestamp_ = null;
        bitField0_ &= ~0x00000001;
    }

    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     */
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    /**
     * <code>string vin = 2;</code>
     */
    public String getVin() {
        return vin_;
    }

    /**
     * <code>string vin = 2;</code>
     */
    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    private void setVin(
            String value) {
        value.getClass();

        vin_ = value;
    }

    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();
    }

    /**
     * <code>Timestamp eventTimestamp = 3;</code>
     */
    public boolean hasEventTimestamp() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>Timestamp eventTimestamp = 3;</code>
     */
    public Timestamp getEventTimestamp() {
        return eventTimestamp_ == null ? Timestamp.getDefaultInstance() : eventTimestamp_;
    }

    /**
     * <code>Timestamp eventTimestamp = 3;</code>
     */
    private void setEventTimestamp(Timestamp value) {
        value.getClass();
        eventTimestamp_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>Timestamp eventTimestamp = 3;</code>
     */
    private void mergeEventTimestamp(Timestamp value) {
        value.getClass();
        if (eventTimestamp_ != null &&
                eventTimestamp_ != Timestamp.getDefaultInstance()) {
            eventTimestamp_ =
                    Timestamp.newBuilder(eventTimestamp_).mergeFrom(value).buildPartial();
        } else {
            eventTimestamp_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>PreCleaning preCleaning = 4;</code>
     */
    public boolean hasPreCleaning() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>PreCleaning preCleaning = 4;</code>
     */
    public PreCleaning getPreCleaning() {
        return preCleaning_ == null ? PreCleaning.getDefaultInstance() : preCleaning_;
    }

    /**
     * <code>PreCleaning preCleaning = 4;</code>
     */
    private void setPreCleaning(PreCleaning value) {
        value.getClass();
        preCleaning_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>PreCleaning preCleaning = 4;</code>
     */
    private void mergePreCleaning(PreCleaning value) {
        value.getClass();
        if (preCleaning_ != null &&
                preCleaning_ != PreCleaning.getDefaultInstance()) {
            preCleaning_ =
                    PreCleaning.newBuilder(preCleaning_).mergeFrom(value).buildPartial();
        } else {
            preCleaning_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearPreCleaning() {
        preCleaning_ = null;
        bitField0_ &= ~0x00000002;
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "vin_",
                        "eventTimestamp_",
                        "preCleaning_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u1009\u0000\u0004\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated();
        registerDefaultInstance(com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.galrebex.conncar.digitaltwin.proto.events.PreCleaningUpdated, Builder> implements
            MessageLiteOrBuilder {
        // Creates the Builder from the default instance
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
