package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Current and pending charge target; numbered as TargetSocUpdate. */
public final class GetTargetSocResponse extends GeneratedMessageLite<GetTargetSocResponse, GetTargetSocResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetTargetSocResponse DEFAULT_INSTANCE = new GetTargetSocResponse();
    private static volatile Parser<GetTargetSocResponse> PARSER = null;
    public static final int TARGET_SOC_FIELD_NUMBER = 3;
    private TargetSoc targetSoc_;
    public static final int PENDING_TARGET_SOC_FIELD_NUMBER = 4;
    private TargetSoc pendingTargetSoc_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetTargetSocResponse.class, DEFAULT_INSTANCE);
    }

    private GetTargetSocResponse() {
    }

    public TargetSoc getTargetSoc() {
        return this.targetSoc_ == null ? TargetSoc.getDefaultInstance() : this.targetSoc_;
    }

    public boolean hasTargetSoc() {
        return this.targetSoc_ != null;
    }

    private void setTargetSoc(TargetSoc value) {
        value.getClass();
        this.targetSoc_ = value;
    }

    public TargetSoc getPendingTargetSoc() {
        return this.pendingTargetSoc_ == null ? TargetSoc.getDefaultInstance() : this.pendingTargetSoc_;
    }

    public boolean hasPendingTargetSoc() {
        return this.pendingTargetSoc_ != null;
    }

    private void setPendingTargetSoc(TargetSoc value) {
        value.getClass();
        this.pendingTargetSoc_ = value;
    }

    public static GetTargetSocResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTargetSocResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetTargetSocResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTargetSocResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0003\u0004\u0002\u0000\u0000\u0000\u0003\u0009\u0004\u0009", new Object[]{"targetSoc_", "pendingTargetSoc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTargetSocResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTargetSocResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetTargetSocResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public TargetSoc getTargetSoc() {
            return instance.getTargetSoc();
        }

        public Builder setTargetSoc(TargetSoc value) {
            copyOnWrite();
            instance.setTargetSoc(value);
            return this;
        }

        public TargetSoc getPendingTargetSoc() {
            return instance.getPendingTargetSoc();
        }

        public Builder setPendingTargetSoc(TargetSoc value) {
            copyOnWrite();
            instance.setPendingTargetSoc(value);
            return this;
        }
    }
}
