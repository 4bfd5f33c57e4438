package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TrunkUnlockRequest extends
        GeneratedMessageLite<TrunkUnlockRequest, TrunkUnlockRequest.TrunkUnlockRequestBuilder> implements
        MessageLiteOrBuilder {
    private static final TrunkUnlockRequest DEFAULT_INSTANCE;
    private static volatile Parser<TrunkUnlockRequest> PARSER;
    public static final int UUID_FIELD_NUMBER = 1;
    private String uuid_;
    private TrunkUnlockRequest() { uuid_ = ""; }
    private void clearUuid() { uuid_ = getDefaultInstance().getUuid(); }
    public static TrunkUnlockRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static TrunkUnlockRequestBuilder newBuilder() { return (TrunkUnlockRequestBuilder) DEFAULT_INSTANCE.createBuilder(); }
    public static TrunkUnlockRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream); }
    public static TrunkUnlockRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer); }
    public static Parser<TrunkUnlockRequest> parser() { return DEFAULT_INSTANCE.getParserForType(); }
    private void setUuid(String str) { str.getClass(); uuid_ = str; }
    private void setUuidBytes(ByteString bytes) { AbstractMessageLite.checkByteStringIsUtf8(bytes); uuid_ = bytes.toStringUtf8(); }
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TrunkUnlockRequest();
            case NEW_BUILDER:
                return new TrunkUnlockRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"uuid_"};
                // Field layout consumed by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrunkUnlockRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TrunkUnlockRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getUuid() { return this.uuid_; }
    public ByteString getUuidBytes() { return ByteString.copyFromUtf8(this.uuid_); }
    public static TrunkUnlockRequestBuilder newBuilder(TrunkUnlockRequest trunkUnlockRequest) { return (TrunkUnlockRequestBuilder) DEFAULT_INSTANCE.createBuilder(trunkUnlockRequest); }
    public static TrunkUnlockRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry); }
    public static TrunkUnlockRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry); }
    public static TrunkUnlockRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }
    public static TrunkUnlockRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry); }
    public static TrunkUnlockRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr); }
    public static TrunkUnlockRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry); }
    public static TrunkUnlockRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream); }
    public static TrunkUnlockRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry); }
    public static TrunkUnlockRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static TrunkUnlockRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static final class TrunkUnlockRequestBuilder extends
            GeneratedMessageLite.Builder<TrunkUnlockRequest, TrunkUnlockRequest.TrunkUnlockRequestBuilder> implements
            MessageLiteOrBuilder {
        public TrunkUnlockRequestBuilder() { super(TrunkUnlockRequest.DEFAULT_INSTANCE); }
    }

    static {
        TrunkUnlockRequest trunkUnlockRequest = new TrunkUnlockRequest();
        DEFAULT_INSTANCE = trunkUnlockRequest;
        GeneratedMessageLite.registerDefaultInstance(TrunkUnlockRequest.class, trunkUnlockRequest);
    }
}
