package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetInvitationsByVinResponse extends GeneratedMessageLite<GetInvitationsByVinResponse, GetInvitationsByVinResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetInvitationsByVinResponse DEFAULT_INSTANCE = new GetInvitationsByVinResponse();
    private static volatile Parser<GetInvitationsByVinResponse> PARSER = null;
    public static final int INVITATION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Invitation> invitation_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetInvitationsByVinResponse.class, DEFAULT_INSTANCE);
    }

    private GetInvitationsByVinResponse() {
    }

    public List<Invitation> getInvitationList() {
        return this.invitation_;
    }

    public int getInvitationCount() {
        return this.invitation_.size();
    }

    private void addInvitation(Invitation value) {
        value.getClass();
        if (!this.invitation_.isModifiable()) {
            this.invitation_ = GeneratedMessageLite.mutableCopy(this.invitation_);
        }
        this.invitation_.add(value);
    }

    public static GetInvitationsByVinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInvitationsByVinResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetInvitationsByVinResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInvitationsByVinResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"invitation_", Invitation.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetInvitationsByVinResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInvitationsByVinResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetInvitationsByVinResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addInvitation(Invitation value) {
            copyOnWrite();
            instance.addInvitation(value);
            return this;
        }
    }
}
