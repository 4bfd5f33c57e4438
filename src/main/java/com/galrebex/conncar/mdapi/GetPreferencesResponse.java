package com.galrebex.conncar.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A car's preferences as the owner set them. */
public final class GetPreferencesResponse extends GeneratedMessageLite<GetPreferencesResponse, GetPreferencesResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetPreferencesResponse DEFAULT_INSTANCE = new GetPreferencesResponse();
    private static volatile Parser<GetPreferencesResponse> PARSER = null;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private Preferences preferences_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetPreferencesResponse.class, DEFAULT_INSTANCE);
    }

    private GetPreferencesResponse() {
    }

    public Preferences getPreferences() {
        return this.preferences_ == null ? Preferences.getDefaultInstance() : this.preferences_;
    }

    public boolean hasPreferences() {
        return this.preferences_ != null;
    }

    private void setPreferences(Preferences value) {
        value.getClass();
        this.preferences_ = value;
    }

    public static GetPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreferencesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetPreferencesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreferencesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"preferences_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPreferencesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreferencesResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPreferencesResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Preferences getPreferences() {
            return instance.getPreferences();
        }

        public Builder setPreferences(Preferences value) {
            copyOnWrite();
            instance.setPreferences(value);
            return this;
        }
    }
}
