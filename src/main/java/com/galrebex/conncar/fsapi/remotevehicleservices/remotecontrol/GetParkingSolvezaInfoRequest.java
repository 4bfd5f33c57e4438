package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkingSolvezaInfoRequest extends
        GeneratedMessageLite<GetParkingSolvezaInfoRequest, GetParkingSolvezaInfoRequest.Builder> implements
        MessageLiteOrBuilder {
    private static final GetParkingSolvezaInfoRequest DEFAULT_INSTANCE = new GetParkingSolvezaInfoRequest();
    private static volatile Parser<GetParkingSolvezaInfoRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetParkingSolvezaInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetParkingSolvezaInfoRequest, GetParkingSolvezaInfoRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(GetParkingSolvezaInfoRequest.DEFAULT_INSTANCE);
        }
    }

    private GetParkingSolvezaInfoRequest() {
    }

    public static GetParkingSolvezaInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetParkingSolvezaInfoRequest getParkingSolvezaInfoRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getParkingSolvezaInfoRequest);
    }

    public static GetParkingSolvezaInfoRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingSolvezaInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(CodedInputStream codedInputStream,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(ByteString byteString,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingSolvezaInfoRequest parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GetParkingSolvezaInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingSolvezaInfoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser<GetParkingSolvezaInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkingSolvezaInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
