package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Outcome of CreateAtTheCarLocationRequest; numbered as CreateEvteRelResponse. */
public final class CreateAtTheCarLocationResponse extends GeneratedMessageLite<CreateAtTheCarLocationResponse, CreateAtTheCarLocationResponse.Builder> implements MessageLiteOrBuilder {
    private static final CreateAtTheCarLocationResponse DEFAULT_INSTANCE = new CreateAtTheCarLocationResponse();
    private static volatile Parser<CreateAtTheCarLocationResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    public static final int EVTE_REL_FIELD_NUMBER = 4;
    private EvteRel evteRel_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateAtTheCarLocationResponse.class, DEFAULT_INSTANCE);
    }

    private CreateAtTheCarLocationResponse() {
    }

    public ResponseStatus getStatus() {
        ResponseStatus value = ResponseStatus.forNumber(this.status_);
        return value == null ? ResponseStatus.UNRECOGNIZED : value;
    }

    public int getStatusValue() {
        return this.status_;
    }

    private void setStatus(ResponseStatus value) {
        this.status_ = value.getNumber();
    }

    public EvteRel getEvteRel() {
        return this.evteRel_ == null ? EvteRel.getDefaultInstance() : this.evteRel_;
    }

    public boolean hasEvteRel() {
        return this.evteRel_ != null;
    }

    private void setEvteRel(EvteRel value) {
        value.getClass();
        this.evteRel_ = value;
    }

    public static CreateAtTheCarLocationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateAtTheCarLocationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CreateAtTheCarLocationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAtTheCarLocationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u000c\u0004\u0009", new Object[]{"status_", "evteRel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateAtTheCarLocationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAtTheCarLocationResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<CreateAtTheCarLocationResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ResponseStatus getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(ResponseStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public EvteRel getEvteRel() {
            return instance.getEvteRel();
        }

        public Builder setEvteRel(EvteRel value) {
            copyOnWrite();
            instance.setEvteRel(value);
            return this;
        }
    }
}
