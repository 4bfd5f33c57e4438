package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TrunkUnlockResponse extends
        GeneratedMessageLite<TrunkUnlockResponse, TrunkUnlockResponse.TrunkUnlockResponseBuilder> implements
        MessageLiteOrBuilder {
    private static final TrunkUnlockResponse DEFAULT_INSTANCE;
    public static final int EXTERIOR_STATUS_FIELD_NUMBER = 2;
    private static volatile Parser<TrunkUnlockResponse> PARSER;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ZalriNia zalriNia_;
    private ResponseStatus responseStatus_;

    private TrunkUnlockResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TrunkUnlockResponse();
            case NEW_BUILDER:
                return new TrunkUnlockResponseBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"responseStatus_", "zalriNia_"};
                // Field layout consumed by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrunkUnlockResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TrunkUnlockResponse.class) {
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

    private void clearZalriNia() { this.zalriNia_ = null; }
    private void clearResponseStatus() { this.responseStatus_ = null; }
    public static TrunkUnlockResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    private void mergeZalriNia(ZalriNia zalriNia) {
        zalriNia.getClass();
        ZalriNia zalriNia2 = this.zalriNia_;
        if (zalriNia2 == null || zalriNia2 == ZalriNia.getDefaultInstance()) {
            this.zalriNia_ = zalriNia;
        } else {
            this.zalriNia_ = ZalriNia.newBuilder(this.zalriNia_).mergeFrom(zalriNia).buildPartial();
        }
    }

    private void mergeResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        ResponseStatus responseStatus2 = this.responseStatus_;
        if (responseStatus2 == null || responseStatus2 == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = responseStatus;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(responseStatus).buildPartial();
        }
    }

    public static TrunkUnlockResponseBuilder newBuilder() { return (TrunkUnlockResponseBuilder) DEFAULT_INSTANCE.createBuilder(); }
    public static TrunkUnlockResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream); }
    public static TrunkUnlockResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer); }
    public static Parser<TrunkUnlockResponse> parser() { return DEFAULT_INSTANCE.getParserForType(); }
    private void setZalriNia(ZalriNia zalriNia) {
        zalriNia.getClass();
        this.zalriNia_ = zalriNia;
    }

    private void setResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        this.responseStatus_ = responseStatus;
    }

    public ZalriNia getZalriNia() {
        ZalriNia zalriNia = this.zalriNia_;
        return zalriNia == null ? ZalriNia.getDefaultInstance() : zalriNia;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasZalriNia() { return this.zalriNia_ != null; }
    public boolean hasResponseStatus() { return this.responseStatus_ != null; }
    public static TrunkUnlockResponseBuilder newBuilder(TrunkUnlockResponse trunkUnlockResponse) { return (TrunkUnlockResponseBuilder) DEFAULT_INSTANCE.createBuilder(trunkUnlockResponse); }
    public static TrunkUnlockResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry); }
    public static TrunkUnlockResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry); }
    public static TrunkUnlockResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }
    public static TrunkUnlockResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry); }
    public static TrunkUnlockResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr); }
    public static TrunkUnlockResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry); }
    public static TrunkUnlockResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream); }
    public static TrunkUnlockResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry); }
    public static TrunkUnlockResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static TrunkUnlockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static final class TrunkUnlockResponseBuilder extends
            GeneratedMessageLite.Builder<TrunkUnlockResponse, TrunkUnlockResponse.TrunkUnlockResponseBuilder> implements
            MessageLiteOrBuilder {
        public TrunkUnlockResponseBuilder() { super(TrunkUnlockResponse.DEFAULT_INSTANCE); }
    }

    static {
        TrunkUnlockResponse trunkUnlockResponse = new TrunkUnlockResponse();
        DEFAULT_INSTANCE = trunkUnlockResponse;
        GeneratedMessageLite.registerDefaultInstance(TrunkUnlockResponse.class, trunkUnlockResponse);
    }
}
