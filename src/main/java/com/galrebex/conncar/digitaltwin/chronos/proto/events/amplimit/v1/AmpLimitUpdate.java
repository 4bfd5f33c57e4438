package com.galrebex.conncar.digitaltwin.chronos.proto.events.amplimit.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.AmpLimit;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AmpLimitUpdate extends
        GeneratedMessageLite<AmpLimitUpdate, AmpLimitUpdate.Builder> implements
        MessageLiteOrBuilder {
    private AmpLimitUpdate() {
        this.id_ = "";
        this.vin_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    private void setId(
            String id) {
        id.getClass();
        this.id_ = id;
    }
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * @return The id.
     */
    public String getId() {
        return id_;
    }
    /**
     * @return The bytes for id.
     */
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int VIN_FIELD_NUMBER = 2;
    private String vin_;
    private void setVin(
            String value) {
        value.getClass();
        vin_ = value;

    }
    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }
    /**
     * @return The vin.
     */
    public String getVin() {
        return vin_;
    }
    /**
     * @return The bytes for vin.
     */
    public ByteString
    getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }
    private void setVinBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();

    }

    public static final int AMP_LIMIT_FIELD_NUMBER = 3;
    private AmpLimit ampLimit_;
    private void setAmpLimit(AmpLimit value) {
        value.getClass();
        ampLimit_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeAmpLimit(AmpLimit value) {
        value.getClass();
        AmpLimit current = ampLimit_;
        if (current != null && current != AmpLimit.getDefaultInstance()) {
            ampLimit_ = AmpLimit.newBuilder(ampLimit_).mergeFrom(value).buildPartial();
        } else {
            ampLimit_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearAmpLimit() {  ampLimit_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * @return The ampLimit.
     */
    public AmpLimit getAmpLimit() {
        return ampLimit_ == null ? AmpLimit.getDefaultInstance() : ampLimit_;
    }
    /**
     * @return Whether the ampLimit field is set.
     */
    public boolean hasAmpLimit() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static final int PENDING_AMP_LIMIT_FIELD_NUMBER = 4;
    private AmpLimit pendingAmpLimit_;
    private void setPendingAmpLimit(AmpLimit value) {
        value.getClass();
        pendingAmpLimit_ = value;
        bitField0_ |= 0x00000002;
    }
    private void mergePendingAmpLimit(AmpLimit value) {
        value.getClass();
        AmpLimit current = pendingAmpLimit_;
        if (current != null && current != AmpLimit.getDefaultInstance()) {
            pendingAmpLimit_ = AmpLimit.newBuilder(pendingAmpLimit_).mergeFrom(value).buildPartial();
        } else {
            pendingAmpLimit_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearPendingAmpLimit() {  pendingAmpLimit_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    /**
     * @return The pendingAmpLimit.
     */
    public AmpLimit getPendingAmpLimit() {
        return pendingAmpLimit_ == null ? AmpLimit.getDefaultInstance() : pendingAmpLimit_;
    }
    /**
     * @return Whether the pendingAmpLimit field is set.
     */
    public boolean hasPendingAmpLimit() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public static AmpLimitUpdate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AmpLimitUpdate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AmpLimitUpdate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AmpLimitUpdate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AmpLimitUpdate parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AmpLimitUpdate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AmpLimitUpdate parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AmpLimitUpdate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AmpLimitUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AmpLimitUpdate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AmpLimitUpdate parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AmpLimitUpdate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AmpLimitUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Creates a builder for the type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Creates a builder pre-populated with the given prototype.
     */
    public static Builder newBuilder(AmpLimitUpdate prototype) {
        return
                (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AmpLimitUpdate();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "vin_",
                        "ampLimit_",
                        "pendingAmpLimit_",
                };
                String info =
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AmpLimitUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (AmpLimitUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<AmpLimitUpdate>(
                                            DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AmpLimitUpdate, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by NEW_BUILDER; the argument is only a marker and is ignored.
        public Builder(BuilderAccessToken access) {
            this();
        }

    }

    public static AmpLimitUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final AmpLimitUpdate DEFAULT_INSTANCE;
    static {
        AmpLimitUpdate defaultInstance = new AmpLimitUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AmpLimitUpdate.class, defaultInstance);
    }

    public static AmpLimitUpdate getInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AmpLimitUpdate> PARSER;

}
