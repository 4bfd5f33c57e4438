package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** No caller reads or sets a field of it; the service stubs only pass it on. */
public final class GetInvitationByCodeRequest extends GeneratedMessageLite<GetInvitationByCodeRequest, GetInvitationByCodeRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetInvitationByCodeRequest DEFAULT_INSTANCE = new GetInvitationByCodeRequest();
    private static volatile Parser<GetInvitationByCodeRequest> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetInvitationByCodeRequest.class, DEFAULT_INSTANCE);
    }

    private GetInvitationByCodeRequest() {
    }

    public static GetInvitationByCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInvitationByCodeRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetInvitationByCodeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInvitationByCodeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetInvitationByCodeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInvitationByCodeRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetInvitationByCodeRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
