package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Asks for a car's charge target; numbered as SetTargetSocRequest. */
public final class GetTargetSocRequest extends GeneratedMessageLite<GetTargetSocRequest, GetTargetSocRequest.GetTargetSocRequestBuilder> implements MessageLiteOrBuilder {
    private static final GetTargetSocRequest DEFAULT_INSTANCE = new GetTargetSocRequest();
    private static volatile Parser<GetTargetSocRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetTargetSocRequest.class, DEFAULT_INSTANCE);
    }

    private GetTargetSocRequest() {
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

    public static GetTargetSocRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetTargetSocRequestBuilder newBuilder() {
        return (GetTargetSocRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTargetSocRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetTargetSocRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTargetSocRequest();
            case NEW_BUILDER:
                return new GetTargetSocRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTargetSocRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTargetSocRequest.class) {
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

    public static final class GetTargetSocRequestBuilder extends GeneratedMessageLite.Builder<GetTargetSocRequest, GetTargetSocRequestBuilder> implements MessageLiteOrBuilder {
        public GetTargetSocRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public GetTargetSocRequestBuilder setRequest(ChronosRequest value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
    }
}
