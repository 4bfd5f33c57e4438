package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel;

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.fuel.Fuel;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A car's fuel state; numbered as GetBatteryResponse. */
public final class GetFuelResponse extends GeneratedMessageLite<GetFuelResponse, GetFuelResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetFuelResponse DEFAULT_INSTANCE = new GetFuelResponse();
    private static volatile Parser<GetFuelResponse> PARSER = null;
    public static final int FUEL_FIELD_NUMBER = 3;
    private Fuel fuel_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetFuelResponse.class, DEFAULT_INSTANCE);
    }

    private GetFuelResponse() {
    }

    public Fuel getFuel() {
        return this.fuel_ == null ? Fuel.getDefaultInstance() : this.fuel_;
    }

    public boolean hasFuel() {
        return this.fuel_ != null;
    }

    private void setFuel(Fuel value) {
        value.getClass();
        this.fuel_ = value;
    }

    public static GetFuelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetFuelResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetFuelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetFuelResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0009", new Object[]{"fuel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetFuelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFuelResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetFuelResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Fuel getFuel() {
            return instance.getFuel();
        }

        public Builder setFuel(Fuel value) {
            copyOnWrite();
            instance.setFuel(value);
            return this;
        }
    }
}
