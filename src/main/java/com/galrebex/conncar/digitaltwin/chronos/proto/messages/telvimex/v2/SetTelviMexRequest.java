package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;

public final class SetTelviMexRequest extends
        GeneratedMessageLite<SetTelviMexRequest, SetTelviMexRequest.Builder> implements
        MessageLiteOrBuilder {
    private SetTelviMexRequest() {
    }

    // Presence bits: 0x1 request, 0x2 charge timer
    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;

    /**
     * <code>ChronosRequest request = 1;</code>
     */
    public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>ChronosRequest request = 1;</code>
     */
    public ChronosRequest getRequest() {
        return request_ == null ? ChronosRequest.getDefaultInstance() : request_;
    }
    /**
     * <code>ChronosRequest request = 1;</code>
     */
    private void setRequest(ChronosRequest value) {
        value.getClass();
        request_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>ChronosRequest request = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        if (request_ != null &&
                request_ != ChronosRequest.getDefaultInstance()) {
            request_ =
                    ChronosRequest.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>ChronosRequest request = 1;</code>
     */
    private void clearRequest() {  request_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CHARGE_TIMER_FIELD_NUMBER = 2;
    private TelviMex dranoVo_;
    /**
     * <code>TelviMex charge_timer = 2;</code>
     */
    public boolean hasDranoVo() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>TelviMex charge_timer = 2;</code>
     */
    public TelviMex getDranoVo() {
        return dranoVo_ == null ? TelviMex.getDefaultInstance() : dranoVo_;
    }
    /**
     * <code>TelviMex charge_timer = 2;</code>
     */
    private void setDranoVo(TelviMex value) {
        value.getClass();
        dranoVo_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>TelviMex charge_timer = 2;</code>
     */
    @SuppressWarnings("unused")
    private void mergeDranoVo(TelviMex value) {
        value.getClass();
        if (dranoVo_ != null &&
                dranoVo_ != TelviMex.getDefaultInstance()) {
            dranoVo_ =
                    TelviMex.newBuilder(dranoVo_).mergeFrom(value).buildPartial();
        } else {
            dranoVo_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>TelviMex charge_timer = 2;</code>
     */
    private void clearDranoVo() {  dranoVo_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static SetTelviMexRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetTelviMexRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetTelviMexRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetTelviMexRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetTelviMexRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SetTelviMexRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetTelviMexRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetTelviMexRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetTelviMexRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetTelviMexRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetTelviMexRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SetTelviMexRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SetTelviMexRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetTelviMexRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using SetTelviMexRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public TelviMex getDranoVo() {
            return instance.getDranoVo();
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }


        /**
         * <code>ChronosRequest request = 1;</code>
         */
        public Builder setRequest(ChronosRequest value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
            }

        /**
         * <code>TelviMex charge_timer = 2;</code>
         */
        public Builder setDranoVo(TelviMex value) {
            copyOnWrite();
            instance.setDranoVo(value);
            return this;
            }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetTelviMexRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "request_",
                        "dranoVo_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                                "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<
                        SetTelviMexRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetTelviMexRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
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


    private static final SetTelviMexRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SetTelviMexRequest();
        GeneratedMessageLite.registerDefaultInstance(
                SetTelviMexRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the default instance.
     */
    public static SetTelviMexRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SetTelviMexRequest> PARSER;    public static Parser<SetTelviMexRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
