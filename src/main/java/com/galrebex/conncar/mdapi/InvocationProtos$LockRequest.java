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

public final class InvocationProtos$LockRequest extends GeneratedMessageLite<InvocationProtos$LockRequest, InvocationProtos$LockRequest.LockRequestBuilder> implements MessageLiteOrBuilder {
    public static final int LOCK_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<InvocationProtos$LockRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static final InvocationProtos$LockRequest DEFAULT_INSTANCE = new InvocationProtos$LockRequest();
    private int bitField0_;
    private int lockType_;
    private InvocationProtos$InvocationRequest request_;

    static {
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$LockRequest.class, DEFAULT_INSTANCE);
    }

    public static final class LockRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos$LockRequest, LockRequestBuilder> implements MessageLiteOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER.
        public LockRequestBuilder(InvocationProtosMarker marker) {
            this();
        }

        public LockRequestBuilder setRequest(InvocationProtos$InvocationRequest value) {
            copyOnWrite();
            InvocationProtos$LockRequest.applyRequest(this.instance, value);
            return this;
        }

        public LockRequestBuilder setLockType(InvocationProtos$LockType value) {
            copyOnWrite();
            InvocationProtos$LockRequest.applyLockType(this.instance, value);
            return this;
        }

        public LockRequestBuilder() {
            super(InvocationProtos$LockRequest.defaultInstance());
        }
    }

    private InvocationProtos$LockRequest() {
    }

    public static InvocationProtos$LockRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest request = this.request_;
        return request == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request;
    }

    private void setRequest(InvocationProtos$InvocationRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRequest(InvocationProtos$InvocationRequest value) {
        value.getClass();
        InvocationProtos$InvocationRequest current = this.request_;
        if (current != null && current != InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        } else {
            this.request_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public int getLockTypeValue() {
        return this.lockType_;
    }

    public InvocationProtos$LockType getLockType() {
        InvocationProtos$LockType result = InvocationProtos$LockType.forNumber(this.lockType_);
        return result == null ? InvocationProtos$LockType.UNRECOGNIZED : result;
    }

    private void setLockTypeValue(int value) {
        this.lockType_ = value;
    }

    private void setLockType(InvocationProtos$LockType value) {
        this.lockType_ = value.getNumber();
    }

    private void clearLockType() {
        this.lockType_ = 0;
    }

    public static InvocationProtos$LockRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LockRequestBuilder newBuilder() {
        return (LockRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LockRequestBuilder newBuilder(InvocationProtos$LockRequest prototype) {
        return (LockRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$LockRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$LockRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$LockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$LockRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$LockRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$LockRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$LockRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$LockRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$LockRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$LockRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$LockRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$LockRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<InvocationProtos$LockRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$LockRequest();
            case NEW_BUILDER:
                return new LockRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "lockType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$LockRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$LockRequest.class) {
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

    public static void applyRequest(InvocationProtos$LockRequest message, InvocationProtos$InvocationRequest value) {
        message.setRequest(value);
    }

    public static void applyLockType(InvocationProtos$LockRequest message, InvocationProtos$LockType value) {
        message.setLockType(value);
    }
}
