package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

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


public final class IsAtLocationRequest extends GeneratedMessageLite<IsAtLocationRequest, IsAtLocationRequest.RequestBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ChronosRequest request_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static final IsAtLocationRequest DEFAULT_INSTANCE;
    private static volatile Parser<IsAtLocationRequest> PARSER;

    private IsAtLocationRequest() {
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IsAtLocationRequest();
            }
            case NEW_BUILDER: {
                return new RequestBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "request_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IsAtLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IsAtLocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IsAtLocationRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public static void setRequest(IsAtLocationRequest req, ChronosRequest newRequest) {
        req.setRequest(newRequest);
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        if (this.request_ != null && this.request_ != ChronosRequest.getDefaultInstance()) {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        } else {
            this.request_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    public static IsAtLocationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsAtLocationRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsAtLocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(IsAtLocationRequest prototype) {
        return (RequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IsAtLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IsAtLocationRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IsAtLocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new IsAtLocationRequest();
        GeneratedMessageLite.registerDefaultInstance(IsAtLocationRequest.class, DEFAULT_INSTANCE);
    }

    public static final class RequestBuilder
    extends GeneratedMessageLite.Builder<IsAtLocationRequest, RequestBuilder>
    implements MessageLiteOrBuilder {
        public RequestBuilder() {
            super(IsAtLocationRequest.getDefaultInstanceForBuilder());
        }

        public RequestBuilder setRequest(ChronosRequest value) {
            this.copyOnWrite();
            IsAtLocationRequest.setRequest(this.instance, value);
            return this;
        }

        public RequestBuilder(BuilderAccessToken x0) {
            this();
        }
    }

}
