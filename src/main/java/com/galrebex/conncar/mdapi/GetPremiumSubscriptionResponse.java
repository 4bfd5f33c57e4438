package com.galrebex.conncar.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf message {@code voc_subscriptions.GetPremiumSubscriptionResponse} of the VocSubscriptions service
 * (PremiumSubscriptionMethods), written in the style of the package's other messages with the one
 * field its callers use (the car's subscription, absent when it has none). The .proto is not in the project: the field number is this file's own.
 */
public final class GetPremiumSubscriptionResponse extends GeneratedMessageLite<GetPremiumSubscriptionResponse, GetPremiumSubscriptionResponse.Builder> implements MessageLiteOrBuilder {
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private static final GetPremiumSubscriptionResponse DEFAULT_INSTANCE = new GetPremiumSubscriptionResponse();
    private static volatile Parser<GetPremiumSubscriptionResponse> PARSER = null;
    private VocSubscription subscription_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPremiumSubscriptionResponse.class, DEFAULT_INSTANCE);
    }

    private GetPremiumSubscriptionResponse() {
    }

    public boolean hasSubscription() {
        return this.subscription_ != null;
    }

    public VocSubscription getSubscription() {
        VocSubscription value = this.subscription_;
        return value == null ? VocSubscription.getDefaultInstance() : value;
    }

    private void setSubscription(VocSubscription value) {
        value.getClass();
        this.subscription_ = value;
    }

    public static GetPremiumSubscriptionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPremiumSubscriptionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPremiumSubscriptionResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetPremiumSubscriptionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPremiumSubscriptionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"subscription_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPremiumSubscriptionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPremiumSubscriptionResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPremiumSubscriptionResponse, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasSubscription() {
            return this.instance.hasSubscription();
        }

        public VocSubscription getSubscription() {
            return this.instance.getSubscription();
        }

        public Builder setSubscription(VocSubscription value) {
            copyOnWrite();
            this.instance.setSubscription(value);
            return this;
        }
    }
}
