package com.galrebex.conncar.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf message {@code voc_subscriptions.GetPremiumSubscriptionRequest} of the VocSubscriptions service
 * (PremiumSubscriptionMethods), written in the style of the package's other messages with the one
 * field its callers use (the car's VIN, set through GetPremiumSubscriptionDsl). The .proto is not in the project: the field number is this file's own.
 */
public final class GetPremiumSubscriptionRequest extends GeneratedMessageLite<GetPremiumSubscriptionRequest, GetPremiumSubscriptionRequest.Builder> implements MessageLiteOrBuilder {
    public static final int VIN_FIELD_NUMBER = 1;
    private static final GetPremiumSubscriptionRequest DEFAULT_INSTANCE = new GetPremiumSubscriptionRequest();
    private static volatile Parser<GetPremiumSubscriptionRequest> PARSER = null;
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPremiumSubscriptionRequest.class, DEFAULT_INSTANCE);
    }

    private GetPremiumSubscriptionRequest() {
    }

    public String getVin() {
        return this.vin_;
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    public static GetPremiumSubscriptionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPremiumSubscriptionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPremiumSubscriptionRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetPremiumSubscriptionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPremiumSubscriptionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPremiumSubscriptionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPremiumSubscriptionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPremiumSubscriptionRequest, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getVin() {
            return this.instance.getVin();
        }

        public Builder setVin(String value) {
            copyOnWrite();
            this.instance.setVin(value);
            return this;
        }
    }
}
