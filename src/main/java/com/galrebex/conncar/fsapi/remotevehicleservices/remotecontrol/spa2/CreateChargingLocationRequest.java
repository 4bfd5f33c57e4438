package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreateChargingLocationRequest extends GeneratedMessageLite<CreateChargingLocationRequest, CreateChargingLocationRequest.Builder> implements MessageLiteOrBuilder {
    private static final CreateChargingLocationRequest DEFAULT_INSTANCE;
    public static final int LOCATION_FIELD_NUMBER = 1;
    private static volatile Parser<CreateChargingLocationRequest> PARSER;
    private ChargingLocationProperties location_;

    public static final class Builder extends GeneratedMessageLite.Builder<CreateChargingLocationRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CreateChargingLocationRequest.DEFAULT_INSTANCE);
        }
    }

    private CreateChargingLocationRequest() {
    }

    private void clearLocation() {
        this.location_ = null;
    }

    public static CreateChargingLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(ChargingLocationProperties chargingLocationProperties) {
        chargingLocationProperties.getClass();
        ChargingLocationProperties chargingLocationProperties2 = this.location_;
        if (chargingLocationProperties2 == null || chargingLocationProperties2 == ChargingLocationProperties.getDefaultInstance()) {
            this.location_ = chargingLocationProperties;
        } else {
            this.location_ = ChargingLocationProperties.newBuilder(this.location_).mergeFrom(chargingLocationProperties).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateChargingLocationRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateChargingLocationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CreateChargingLocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(ChargingLocationProperties chargingLocationProperties) {
        chargingLocationProperties.getClass();
        this.location_ = chargingLocationProperties;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateChargingLocationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"location_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser
                Parser<CreateChargingLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateChargingLocationRequest.class) {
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

    public ChargingLocationProperties getLocation() {
        ChargingLocationProperties chargingLocationProperties = this.location_;
        return chargingLocationProperties == null ? ChargingLocationProperties.getDefaultInstance() : chargingLocationProperties;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public static Builder newBuilder(CreateChargingLocationRequest createChargingLocationRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(createChargingLocationRequest);
    }

    public static CreateChargingLocationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateChargingLocationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CreateChargingLocationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreateChargingLocationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CreateChargingLocationRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CreateChargingLocationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CreateChargingLocationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateChargingLocationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateChargingLocationRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreateChargingLocationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        CreateChargingLocationRequest createChargingLocationRequest = new CreateChargingLocationRequest();
        DEFAULT_INSTANCE = createChargingLocationRequest;
        GeneratedMessageLite.registerDefaultInstance(CreateChargingLocationRequest.class, createChargingLocationRequest);
    }
}
