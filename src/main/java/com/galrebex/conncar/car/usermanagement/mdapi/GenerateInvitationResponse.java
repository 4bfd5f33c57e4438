package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GenerateInvitationResponse extends GeneratedMessageLite<GenerateInvitationResponse, GenerateInvitationResponse.Builder> implements MessageLiteOrBuilder {
    private static final GenerateInvitationResponse DEFAULT_INSTANCE = new GenerateInvitationResponse();
    private static volatile Parser<GenerateInvitationResponse> PARSER = null;
    public static final int INVITATION_CODE_FIELD_NUMBER = 1;
    private String invitationCode_ = "";
    public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;
    private long expirationTimestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GenerateInvitationResponse.class, DEFAULT_INSTANCE);
    }

    private GenerateInvitationResponse() {
    }

    public String getInvitationCode() {
        return this.invitationCode_;
    }

    private void setInvitationCode(String value) {
        value.getClass();
        this.invitationCode_ = value;
    }

    public long getExpirationTimestamp() {
        return this.expirationTimestamp_;
    }

    private void setExpirationTimestamp(long value) {
        this.expirationTimestamp_ = value;
    }

    public static GenerateInvitationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GenerateInvitationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GenerateInvitationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GenerateInvitationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0003", new Object[]{"invitationCode_", "expirationTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GenerateInvitationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GenerateInvitationResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GenerateInvitationResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getInvitationCode() {
            return instance.getInvitationCode();
        }

        public Builder setInvitationCode(String value) {
            copyOnWrite();
            instance.setInvitationCode(value);
            return this;
        }

        public long getExpirationTimestamp() {
            return instance.getExpirationTimestamp();
        }

        public Builder setExpirationTimestamp(long value) {
            copyOnWrite();
            instance.setExpirationTimestamp(value);
            return this;
        }
    }
}
