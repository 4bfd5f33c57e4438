package com.galrebex.conncar.mdapi.carinformation.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UpdatePreferencesRequest extends GeneratedMessageLite<UpdatePreferencesRequest, UpdatePreferencesRequest.Builder> implements MessageLiteOrBuilder {

    private static final UpdatePreferencesRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdatePreferencesRequest> PARSER;
    public static final int PREFERENCES_FIELD_NUMBER = 2;
    public static final int VIN_FIELD_NUMBER = 1;
    
    private int bitField0_;
    private Preferences preferences_;
    private String vin_;

    static {
        UpdatePreferencesRequest instance = new UpdatePreferencesRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UpdatePreferencesRequest.class, instance);
    }

    private UpdatePreferencesRequest() {
        this.vin_ = "";
    }

    public static void assignPreferences(UpdatePreferencesRequest request, Preferences preferences) {
        request.setPreferences(preferences);
    }

    public static void assignVin(UpdatePreferencesRequest request, String vin) {
        request.setVin(vin);
    }

    public static UpdatePreferencesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearPreferences() {
        this.preferences_ = null;
        this.bitField0_ &= -2;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static UpdatePreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePreferences(Preferences preferences) {
        preferences.getClass();
        Preferences current = this.preferences_;
        if (current != null && current != Preferences.getDefaultInstance()) {
            this.preferences_ = Preferences.newBuilder(this.preferences_).mergeFrom(preferences).buildPartial();
        } else {
            this.preferences_ = preferences;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdatePreferencesRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static UpdatePreferencesRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static UpdatePreferencesRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static UpdatePreferencesRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePreferencesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static UpdatePreferencesRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UpdatePreferencesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePreferencesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<UpdatePreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPreferences(Preferences preferences) {
        preferences.getClass();
        this.preferences_ = preferences;
        this.bitField0_ |= 1;
    }

    private void setVin(String vin) {
        vin.getClass();
        this.vin_ = vin;
    }

    private void setVinBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.vin_ = bytes.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdatePreferencesRequest();
            case NEW_BUILDER:
                return new Builder((BuilderTokenH) null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {
                        "bitField0_", "vin_", "preferences_"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdatePreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePreferencesRequest.class) {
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

    public Preferences getPreferences() {
        Preferences current = this.preferences_;
        Preferences result = current;
        if (current == null) {
            result = Preferences.getDefaultInstance();
        }

        return result;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public boolean hasPreferences() {
        boolean result;
        if ((this.bitField0_ & 1) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdatePreferencesRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UpdatePreferencesRequest.defaultInstance());
        }
        
        public Builder(BuilderTokenH token) {
            this();
        }

        public Builder setPreferences(Preferences preferences) {
            copyOnWrite();
            UpdatePreferencesRequest.assignPreferences(instance, preferences);
            return this;
        }

        public Builder setVin(String vin) {
            copyOnWrite();
            UpdatePreferencesRequest.assignVin(instance, vin);
            return this;
        }
    }
}
