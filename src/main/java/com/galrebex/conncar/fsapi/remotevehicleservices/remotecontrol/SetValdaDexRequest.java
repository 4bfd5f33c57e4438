package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ValdaDex;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetValdaDexRequest extends GeneratedMessageLite<SetValdaDexRequest, SetValdaDexRequest.SetValdaDexRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BATTERY_CHARGE_TIMER_FIELD_NUMBER = 1;
    private static final SetValdaDexRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetValdaDexRequest> PARSER;
    private ValdaDex valdaDex_;

    static {
        SetValdaDexRequest defaultInstance = new SetValdaDexRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetValdaDexRequest.class, defaultInstance);
    }

    private SetValdaDexRequest() {
    }

    private void clearValdaDex() {
        this.valdaDex_ = null;
    }

    public static SetValdaDexRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValdaDex(ValdaDex value) {
        value.getClass();
        ValdaDex valdaDex = this.valdaDex_;
        if (valdaDex != null && valdaDex != ValdaDex.getDefaultInstance()) {
            this.valdaDex_ = ValdaDex.newBuilder(this.valdaDex_).mergeFrom(value).buildPartial();
        } else {
            this.valdaDex_ = value;
        }
    }

    public static SetValdaDexRequestBuilder newBuilder() {
        return (SetValdaDexRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetValdaDexRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetValdaDexRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SetValdaDexRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValdaDex(ValdaDex value) {
        value.getClass();
        this.valdaDex_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetValdaDexRequest();
            case NEW_BUILDER:
                return new SetValdaDexRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[1];
                objArr[0] = "valdaDex_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetValdaDexRequest> parser;
                Parser<SetValdaDexRequest> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (SetValdaDexRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public ValdaDex getValdaDex() {
        ValdaDex valdaDex = this.valdaDex_;
        if (valdaDex == null) {
            return ValdaDex.getDefaultInstance();
        }
        return valdaDex;
    }

    public boolean hasValdaDex() {
        return this.valdaDex_ != null;
    }

    public static final class SetValdaDexRequestBuilder extends GeneratedMessageLite.Builder<SetValdaDexRequest, SetValdaDexRequestBuilder> implements MessageLiteOrBuilder {
        public SetValdaDexRequestBuilder() {
            super(SetValdaDexRequest.DEFAULT_INSTANCE);
        }

        public SetValdaDexRequestBuilder setValdaDex(ValdaDex value) {
            copyOnWrite();
            ((SetValdaDexRequest) this.instance).setValdaDex(value);
            return this;
        }
    }

    public static SetValdaDexRequestBuilder newBuilder(SetValdaDexRequest prototype) {
        return (SetValdaDexRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetValdaDexRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetValdaDexRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetValdaDexRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetValdaDexRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetValdaDexRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetValdaDexRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetValdaDexRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetValdaDexRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetValdaDexRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetValdaDexRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
