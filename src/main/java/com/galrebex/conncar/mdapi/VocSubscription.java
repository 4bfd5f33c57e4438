package com.galrebex.conncar.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A subscription for a vehicle.
 * Protobuf type {@code VocSubscription}
 */
public final class VocSubscription extends
        GeneratedMessageLite<
                VocSubscription, VocSubscription.Builder> implements
        MessageLiteOrBuilder {
    private VocSubscription() {
        vin_ = "";
        type_ = "";
    }
    private int bitField0_;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_;
    /**
     * The vin to which this subscription applies
     *
     * <code>string vin = 1;</code>
     * @return The vin.
     */
    public String getVin() {
        return vin_;
    }
    /**
     * The vin to which this subscription applies
     *
     * <code>string vin = 1;</code>
     * @return The bytes for vin.
     */
    public ByteString
    getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }
    /**
     * The vin to which this subscription applies
     *
     * <code>string vin = 1;</code>
     * @param value The vin to set.
     */
    private void setVin(
            String value) {
        value.getClass();

        vin_ = value;
    }
    /**
     * The vin to which this subscription applies
     *
     * <code>string vin = 1;</code>
     */
    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }
    /**
     * The vin to which this subscription applies
     *
     * <code>string vin = 1;</code>
     * @param value The bytes for vin to set.
     */
    private void setVinBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;
    /**
     * The type of subscription
     *
     * <code>string type = 2;</code>
     * @return The type.
     */
    public String getType() {
        return type_;
    }
    /**
     * The type of subscription
     *
     * <code>string type = 2;</code>
     * @return The bytes for type.
     */
    public ByteString
    getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    /**
     * The type of subscription
     *
     * <code>string type = 2;</code>
     * @param value The type to set.
     */
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }
    /**
     * The type of subscription
     *
     * <code>string type = 2;</code>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }
    /**
     * The type of subscription
     *
     * <code>string type = 2;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static final int START_TIME_FIELD_NUMBER = 3;
    private Timestamp startTime_;
    /**
     * Start time
     * When the subscription will begin
     *
     * <code>.google.protobuf.Timestamp start_time = 3;</code>
     */
    public boolean hasStartTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Start time
     * When the subscription will begin
     *
     * <code>.google.protobuf.Timestamp start_time = 3;</code>
     */
    public Timestamp getStartTime() {
        return startTime_ == null ? Timestamp.getDefaultInstance() : startTime_;
    }
    /**
     * Start time
     * When the subscription will begin
     *
     * <code>.google.protobuf.Timestamp start_time = 3;</code>
     */
    private void setStartTime(Timestamp value) {
        value.getClass();
        startTime_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * Start time
     * When the subscription will begin
     *
     * <code>.google.protobuf.Timestamp start_time = 3;</code>
     */
    private void mergeStartTime(Timestamp value) {
        value.getClass();
        if (startTime_ != null &&
                startTime_ != Timestamp.getDefaultInstance()) {
            startTime_ =
                    Timestamp.newBuilder(startTime_).mergeFrom(value).buildPartial();
        } else {
            startTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * Start time
     * When the subscription will begin
     *
     * <code>.google.protobuf.Timestamp start_time = 3;</code>
     */
    private void clearStartTime() {  startTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int END_TIME_FIELD_NUMBER = 4;
    private Timestamp endTime_;
    /**
     * End time
     * When the subscription ends
     *
     * <code>.google.protobuf.Timestamp end_time = 4;</code>
     */
    public boolean hasEndTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * End time
     * When the subscription ends
     *
     * <code>.google.protobuf.Timestamp end_time = 4;</code>
     */
    public Timestamp getEndTime() {
        return endTime_ == null ? Timestamp.getDefaultInstance() : endTime_;
    }
    /**
     * End time
     * When the subscription ends
     *
     * <code>.google.protobuf.Timestamp end_time = 4;</code>
     */
    private void setEndTime(Timestamp value) {
        value.getClass();
        endTime_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * End time
     * When the subscription ends
     *
     * <code>.google.protobuf.Timestamp end_time = 4;</code>
     */
    private void mergeEndTime(Timestamp value) {
        value.getClass();
        if (endTime_ != null &&
                endTime_ != Timestamp.getDefaultInstance()) {
            endTime_ =
                    Timestamp.newBuilder(endTime_).mergeFrom(value).buildPartial();
        } else {
            endTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * End time
     * When the subscription ends
     *
     * <code>.google.protobuf.Timestamp end_time = 4;</code>
     */
    private void clearEndTime() {  endTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    private static final VocSubscription DEFAULT_INSTANCE;
    static {
        VocSubscription defaultInstance = new VocSubscription();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                VocSubscription.class, defaultInstance);
    }

    public static VocSubscription defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VocSubscription, Builder> implements
            MessageLiteOrBuilder {
        // Construct using VocSubscription.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }



    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VocSubscription();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "vin_",
                        "type_",
                        "startTime_",
                        "endTime_",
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
                Parser<VocSubscription> parser = PARSER;
                if (parser == null) {
                    synchronized (VocSubscription.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<VocSubscription>(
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


    public static VocSubscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VocSubscription> PARSER;

    public static Parser<VocSubscription> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VocSubscription prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VocSubscription parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VocSubscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VocSubscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VocSubscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VocSubscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VocSubscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VocSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VocSubscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VocSubscription parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VocSubscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VocSubscription parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VocSubscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
