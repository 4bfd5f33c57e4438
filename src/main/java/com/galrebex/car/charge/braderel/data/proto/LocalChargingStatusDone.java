package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalChargingStatusDone extends GeneratedMessageLite<LocalChargingStatusDone, LocalChargingStatusDone.Builder> implements MessageLiteOrBuilder {
    private static final LocalChargingStatusDone DEFAULT_INSTANCE = new LocalChargingStatusDone();
    private static volatile Parser<LocalChargingStatusDone> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargingStatusDone, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargingStatusDone.class, DEFAULT_INSTANCE);
    }

    private LocalChargingStatusDone() {
    }

    public static LocalChargingStatusDone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingStatusDone();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargingStatusDone> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatusDone.class) {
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

    public static Builder newBuilder(LocalChargingStatusDone prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
