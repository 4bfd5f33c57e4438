package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RevokeInvitationsByVinResponse extends GeneratedMessageLite<RevokeInvitationsByVinResponse, RevokeInvitationsByVinResponse.RevokeInvitationsByVinResponseBuilder> implements MessageLiteOrBuilder {
    private static final RevokeInvitationsByVinResponse DEFAULT_INSTANCE = new RevokeInvitationsByVinResponse();
    private static volatile Parser<RevokeInvitationsByVinResponse> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RevokeInvitationsByVinResponse.class, DEFAULT_INSTANCE);
    }

    private RevokeInvitationsByVinResponse() {
    }

    public static RevokeInvitationsByVinResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RevokeInvitationsByVinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RevokeInvitationsByVinResponseBuilder newBuilder() {
        return (RevokeInvitationsByVinResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RevokeInvitationsByVinResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RevokeInvitationsByVinResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RevokeInvitationsByVinResponse();
            case NEW_BUILDER:
                return new RevokeInvitationsByVinResponseBuilder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily creates the parser once, guarded by the class lock.
                Parser<RevokeInvitationsByVinResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RevokeInvitationsByVinResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RevokeInvitationsByVinResponseBuilder newBuilder(RevokeInvitationsByVinResponse prototype) {
        return (RevokeInvitationsByVinResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RevokeInvitationsByVinResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RevokeInvitationsByVinResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RevokeInvitationsByVinResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RevokeInvitationsByVinResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RevokeInvitationsByVinResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class RevokeInvitationsByVinResponseBuilder extends GeneratedMessageLite.Builder<RevokeInvitationsByVinResponse, RevokeInvitationsByVinResponseBuilder> implements MessageLiteOrBuilder {
        public RevokeInvitationsByVinResponseBuilder(BuilderAccessToken tag) {
            this();
        }

        public RevokeInvitationsByVinResponseBuilder() {
            super(RevokeInvitationsByVinResponse.defaultInstance());
        }
    }
}
