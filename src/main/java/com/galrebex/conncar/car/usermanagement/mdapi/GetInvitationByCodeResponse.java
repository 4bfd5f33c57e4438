package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** No caller reads or sets a field of it; the service stubs only pass it on. */
public final class GetInvitationByCodeResponse extends GeneratedMessageLite<GetInvitationByCodeResponse, GetInvitationByCodeResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetInvitationByCodeResponse DEFAULT_INSTANCE = new GetInvitationByCodeResponse();
    private static volatile Parser<GetInvitationByCodeResponse> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetInvitationByCodeResponse.class, DEFAULT_INSTANCE);
    }

    private GetInvitationByCodeResponse() {
    }

    public static GetInvitationByCodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInvitationByCodeResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetInvitationByCodeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInvitationByCodeResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetInvitationByCodeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInvitationByCodeResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetInvitationByCodeResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
