package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior;

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A car's exterior state; numbered as GetBatteryResponse. */
public final class GetExteriorResponse extends GeneratedMessageLite<GetExteriorResponse, GetExteriorResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetExteriorResponse DEFAULT_INSTANCE = new GetExteriorResponse();
    private static volatile Parser<GetExteriorResponse> PARSER = null;
    public static final int EXTERIOR_FIELD_NUMBER = 3;
    private Exterior exterior_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetExteriorResponse.class, DEFAULT_INSTANCE);
    }

    private GetExteriorResponse() {
    }

    public Exterior getExterior() {
        return this.exterior_ == null ? Exterior.getDefaultInstance() : this.exterior_;
    }

    public boolean hasExterior() {
        return this.exterior_ != null;
    }

    private void setExterior(Exterior value) {
        value.getClass();
        this.exterior_ = value;
    }

    public static GetExteriorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetExteriorResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetExteriorResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetExteriorResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0009", new Object[]{"exterior_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetExteriorResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetExteriorResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetExteriorResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Exterior getExterior() {
            return instance.getExterior();
        }

        public Builder setExterior(Exterior value) {
            copyOnWrite();
            instance.setExterior(value);
            return this;
        }
    }
}
