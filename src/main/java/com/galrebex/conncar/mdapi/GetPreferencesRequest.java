package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetPreferencesRequest extends GeneratedMessageLite<
        GetPreferencesRequest, GetPreferencesRequest.Builder> implements MessageLiteOrBuilder {
    public static final int VIN_FIELD_NUMBER = 1;
    private static final GetPreferencesRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetPreferencesRequest> PARSER;
    private String vin_ = "";

    static {
        GetPreferencesRequest instance;
        GeneratedMessageLite.registerDefaultInstance(GetPreferencesRequest.class,
                instance = new GetPreferencesRequest());
        DEFAULT_INSTANCE = instance;
    }

    private GetPreferencesRequest() {
    }

    public static void applyVin(GetPreferencesRequest obj, String vin) {
        obj.setVin(vin);
    }

    public static GetPreferencesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GetPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetPreferencesRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPreferencesRequest.Builder newBuilder(GetPreferencesRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPreferencesRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(ByteBuffer objBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, objBuffer);
    }

    public static GetPreferencesRequest parseFrom(ByteBuffer objBuffer,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, objBuffer, extensionRegistry);
    }

    public static Parser<GetPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void setVinBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    @Override()
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GetPreferencesRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPreferencesRequest();
            }
            case NEW_BUILDER: {
                return new GetPreferencesRequest.Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                        new Object[] {
                                "vin_"
                        });
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreferencesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }

                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static GetPreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreferencesRequest parseFrom(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreferencesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreferencesRequest parseFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            GetPreferencesRequest, GetPreferencesRequest.Builder>
            implements MessageLiteOrBuilder {
        // The marker argument is unused; it only selects this constructor.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(defaultInstance());
        }

        public String getVin() {
            return instance.getVin();
        }

        public Builder setVin(String vin) {
            copyOnWrite();
            GetPreferencesRequest.applyVin(instance, vin);
            return this;
        }
    }
}
