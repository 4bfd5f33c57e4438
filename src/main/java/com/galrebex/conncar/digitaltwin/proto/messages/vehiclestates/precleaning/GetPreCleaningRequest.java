package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Asks for a car's precleaning state; numbered as GetBatteryRequest. */
public final class GetPreCleaningRequest extends GeneratedMessageLite<GetPreCleaningRequest, GetPreCleaningRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetPreCleaningRequest DEFAULT_INSTANCE = new GetPreCleaningRequest();
    private static volatile Parser<GetPreCleaningRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPreCleaningRequest.class, DEFAULT_INSTANCE);
    }

    private GetPreCleaningRequest() {
    }

    public String getVin() {
        return this.vin_;
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    public static GetPreCleaningRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreCleaningRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetPreCleaningRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreCleaningRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPreCleaningRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreCleaningRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPreCleaningRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getVin() {
            return instance.getVin();
        }

        public Builder setVin(String value) {
            copyOnWrite();
            instance.setVin(value);
            return this;
        }
    }
}
