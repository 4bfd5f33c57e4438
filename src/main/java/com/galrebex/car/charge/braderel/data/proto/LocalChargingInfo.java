package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class LocalChargingInfo extends
        GeneratedMessageLite<LocalChargingInfo, LocalChargingInfo.Builder> implements
        MessageLiteOrBuilder {
    private LocalChargingInfo() {
    }
    /**
     * @return Minutes to fully charged, or the default instance if unset
     */
    public UInt32Value getMinutesToFullyCharged() {
        return minutesToFullyCharged_ == null ? UInt32Value.getDefaultInstance() : minutesToFullyCharged_;
    }
    public static final int MINUTES_TO_FULLY_CHARGED_FIELD_NUMBER = 1;
    private UInt32Value minutesToFullyCharged_;
    private void setMinutesToFullyCharged(UInt32Value value) {
        value.getClass();
        minutesToFullyCharged_ = value;
        bitField0_ |= 0x00000001;
    }


    /**
     * @return Power, or the default instance if unset
     */
    public Int32Value getPower() {
        return power_ == null ? Int32Value.getDefaultInstance() : power_;
    }
    public static final int POWER_FIELD_NUMBER = 2;
    private Int32Value power_;

    private void setPower(Int32Value value) {
        value.getClass();
        power_ = value;
        bitField0_ |= 0x00000002;
    }


    /**
     * @return Amperage, or the default instance if unset
     */
    public Int32Value getAmperage() {
        return amperage_ == null ? Int32Value.getDefaultInstance() : amperage_;
    }
    public static final int AMPERAGE_FIELD_NUMBER = 3;
    private Int32Value amperage_;

    private void setAmperage(Int32Value value) {
        value.getClass();
        amperage_ = value;
        bitField0_ |= 0x00000004;
    }

    public boolean hasMinutesToFullyCharged() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    private void clearMinutesToFullyCharged() {  minutesToFullyCharged_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeMinutesToFullyCharged(UInt32Value value) {
        value.getClass();
        if (minutesToFullyCharged_ != null && minutesToFullyCharged_ != UInt32Value.getDefaultInstance()) {
            minutesToFullyCharged_ =
                    UInt32Value.newBuilder(minutesToFullyCharged_).mergeFrom(value).buildPartial();
        } else {
            minutesToFullyCharged_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public boolean hasPower() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    private void clearPower() {  power_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    private void mergePower(Int32Value value) {
        value.getClass();
        if (power_ != null && power_ != Int32Value.getDefaultInstance()) {
            power_ =
                    Int32Value.newBuilder(power_).mergeFrom(value).buildPartial();
        } else {
            power_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public boolean hasAmperage() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    private void clearAmperage() {  amperage_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }
    private void mergeAmperage(Int32Value value) {
        value.getClass();
        if (amperage_ != null && amperage_ != Int32Value.getDefaultInstance()) {
            amperage_ =
                    Int32Value.newBuilder(amperage_).mergeFrom(value).buildPartial();
        } else {
            amperage_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    public static LocalChargingInfo
            parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingInfo
            parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingInfo
            parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingInfo
            parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingInfo
            parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingInfo
            parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingInfo
            parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingInfo
            parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargingInfo
            parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingInfo
            parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargingInfo
            parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingInfo
            parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalChargingInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalChargingInfo, Builder> implements
            MessageLiteOrBuilder {

        public Builder() {
            super(LocalChargingInfo.defaultInstance());
        }


        /**
         * @param value the value to set
         * @return This builder for chaining.
         */
        public Builder setMinutesToFullyCharged2(UInt32Value value) {
            copyOnWrite();
            LocalChargingInfo.applyMinutesToFullyCharged(instance, value);
            return this;
        }


        /**
         * @param value the value to set
         * @return This builder for chaining.
         */
        public Builder setPower2(Int32Value value) {
            copyOnWrite();
            LocalChargingInfo.applyPower(instance, value);
            return this;
        }


        /**
         * @param value the value to set
         * @return This builder for chaining.
         */
        public Builder setAmperage2(Int32Value value) {
            copyOnWrite();
            LocalChargingInfo.applyAmperage(instance, value);
            return this;
        }
    }

    public static void applyMinutesToFullyCharged(LocalChargingInfo message, UInt32Value value) {
        message.setMinutesToFullyCharged(value);
    }

    public static void applyPower(LocalChargingInfo message, Int32Value value) {
        message.setPower(value);
    }

    public static void applyAmperage(LocalChargingInfo message, Int32Value value) {
        message.setAmperage(value);
    }

    public static Parser<LocalChargingInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalChargingInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "minutesToFullyCharged_",
                        "power_",
                        "amperage_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock
                Parser<LocalChargingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<LocalChargingInfo>(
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


    private int bitField0_;
    private static final LocalChargingInfo DEFAULT_INSTANCE;
    static {
        LocalChargingInfo defaultInstance = new LocalChargingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LocalChargingInfo.class, defaultInstance);
    }

    public static LocalChargingInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalChargingInfo> PARSER;
}
