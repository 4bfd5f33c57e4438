package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Creates an at-the-car charge location; numbered as CreateEvteRelRequest. */
public final class CreateAtTheCarLocationRequest extends GeneratedMessageLite<CreateAtTheCarLocationRequest, CreateAtTheCarLocationRequest.RequestBuilder> implements MessageLiteOrBuilder {
    private static final CreateAtTheCarLocationRequest DEFAULT_INSTANCE = new CreateAtTheCarLocationRequest();
    private static volatile Parser<CreateAtTheCarLocationRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateAtTheCarLocationRequest.class, DEFAULT_INSTANCE);
    }

    private CreateAtTheCarLocationRequest() {
    }

    public ChronosRequest getRequest() {
        return this.request_ == null ? ChronosRequest.getDefaultInstance() : this.request_;
    }

    public boolean hasRequest() {
        return this.request_ != null;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
    }

    public static CreateAtTheCarLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateAtTheCarLocationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CreateAtTheCarLocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAtTheCarLocationRequest();
            case NEW_BUILDER:
                return new RequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateAtTheCarLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAtTheCarLocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class RequestBuilder extends GeneratedMessageLite.Builder<CreateAtTheCarLocationRequest, RequestBuilder> implements MessageLiteOrBuilder {
        public RequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public RequestBuilder setRequest(ChronosRequest value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
    }
}
