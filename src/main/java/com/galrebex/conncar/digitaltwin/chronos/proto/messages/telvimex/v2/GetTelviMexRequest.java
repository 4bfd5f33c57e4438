package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetTelviMexRequest extends
        GeneratedMessageLite<GetTelviMexRequest, GetTelviMexRequest.Builder> implements
        MessageLiteOrBuilder {
    private static volatile Parser<GetTelviMexRequest> PARSER;
    private static final GetTelviMexRequest DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;
    static {
        GetTelviMexRequest defaultInstance = new GetTelviMexRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetTelviMexRequest.class, defaultInstance);
    }

    private GetTelviMexRequest() {
    }

    // Lets the builder set the field on its private instance.
    public static void assignRequest(GetTelviMexRequest this$0, ChronosRequest chronosRequest) {
        this$0.setRequest(chronosRequest);
    }

    // Lets the builder reach the default instance.
    public static GetTelviMexRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static GetTelviMexRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        ChronosRequest chronosRequest = this.request_;
        if (chronosRequest != null && chronosRequest != ChronosRequest.getDefaultInstance()) {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        } else {
            this.request_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTelviMexRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetTelviMexRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTelviMexRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema info consumed by the protobuf lite runtime
                String str = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                Object[] objArr = new Object[2];
                objArr[0] = "bitField0_";
                objArr[1] = "request_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTelviMexRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTelviMexRequest.class) {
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

    public boolean hasRequest() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        if (chronosRequest == null) {
            return ChronosRequest.getDefaultInstance();
        }
        return chronosRequest;
    }

    public static Builder newBuilder(GetTelviMexRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetTelviMexRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTelviMexRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTelviMexRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTelviMexRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTelviMexRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTelviMexRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTelviMexRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTelviMexRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTelviMexRequest, Builder> implements MessageLiteOrBuilder {

        public Builder setRequest(ChronosRequest value) {
            copyOnWrite();
            GetTelviMexRequest.assignRequest(this.instance, value);
            return this;
        }

        public Builder() {
            super(GetTelviMexRequest.defaultInstance());
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }
    }
}
