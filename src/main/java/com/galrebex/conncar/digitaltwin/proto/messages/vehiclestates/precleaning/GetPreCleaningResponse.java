package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning;

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A car's precleaning state; numbered as GetBatteryResponse. */
public final class GetPreCleaningResponse extends GeneratedMessageLite<GetPreCleaningResponse, GetPreCleaningResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetPreCleaningResponse DEFAULT_INSTANCE = new GetPreCleaningResponse();
    private static volatile Parser<GetPreCleaningResponse> PARSER = null;
    public static final int PRE_CLEANING_FIELD_NUMBER = 3;
    private PreCleaning preCleaning_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPreCleaningResponse.class, DEFAULT_INSTANCE);
    }

    private GetPreCleaningResponse() {
    }

    public PreCleaning getPreCleaning() {
        return this.preCleaning_ == null ? PreCleaning.getDefaultInstance() : this.preCleaning_;
    }

    public boolean hasPreCleaning() {
        return this.preCleaning_ != null;
    }

    private void setPreCleaning(PreCleaning value) {
        value.getClass();
        this.preCleaning_ = value;
    }

    public static GetPreCleaningResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreCleaningResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetPreCleaningResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreCleaningResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0009", new Object[]{"preCleaning_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPreCleaningResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreCleaningResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPreCleaningResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public PreCleaning getPreCleaning() {
            return instance.getPreCleaning();
        }

        public Builder setPreCleaning(PreCleaning value) {
            copyOnWrite();
            instance.setPreCleaning(value);
            return this;
        }
    }
}
