package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$EngineStartRequest extends
        GeneratedMessageLite<InvocationProtos$EngineStartRequest, InvocationProtos$EngineStartRequest.EngineStartRequestBuilder> implements
        MessageLiteOrBuilder {
    private static final InvocationProtos$EngineStartRequest DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$EngineStartRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int RUNTIME_MINUTES_FIELD_NUMBER = 3;
    public static final int START_FIELD_NUMBER = 2;
    private int bitField0_;
    private InvocationProtos$InvocationRequest request_;
    private int runtimeMinutes_;
    private boolean start_;

    static {
        InvocationProtos$EngineStartRequest instance = new InvocationProtos$EngineStartRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$EngineStartRequest.class, instance);
    }

    private InvocationProtos$EngineStartRequest() {
    }

    public static void applyRequest(InvocationProtos$EngineStartRequest message, InvocationProtos$InvocationRequest request) {
        message.setRequest(request);
    }

    public static void applyRuntimeMinutes(InvocationProtos$EngineStartRequest message, int runtimeMinutes) {
        message.setRuntimeMinutes(runtimeMinutes);
    }

    public static void applyStart(InvocationProtos$EngineStartRequest message, boolean start) {
        message.setStart(start);
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void clearRuntimeMinutes() {
        this.runtimeMinutes_ = 0;
    }

    private void clearStart() {
        this.start_ = false;
    }

    public static InvocationProtos$EngineStartRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$EngineStartRequest getDefaultInstance() {
        return InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE;
    }

    private void mergeRequest(InvocationProtos$InvocationRequest request) {
        request.getClass();
        InvocationProtos$InvocationRequest current = this.request_;
        if(current != null && current != InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
        }
        else {
            this.request_ = request;
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$EngineStartRequest.EngineStartRequestBuilder newBuilder() {
        return (InvocationProtos$EngineStartRequest.EngineStartRequestBuilder)InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$EngineStartRequest parseDelimitedFrom(InputStream input) {
        return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, buffer);
    }

    public static Parser<InvocationProtos$EngineStartRequest> parser() {
        return InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(InvocationProtos$InvocationRequest request) {
        request.getClass();
        this.request_ = request;
        this.bitField0_ |= 1;
    }

    private void setRuntimeMinutes(int runtimeMinutes) {
        this.runtimeMinutes_ = runtimeMinutes;
    }

    private void setStart(boolean start) {
        this.start_ = start;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InvocationProtos$EngineStartRequest();
            }
            case NEW_BUILDER: {
                return new InvocationProtos$EngineStartRequest.EngineStartRequestBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u000b", new Object[]{"bitField0_", "request_", "start_", "runtimeMinutes_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = InvocationProtos$EngineStartRequest.PARSER;
                if(parser == null) {
                    Class lock = InvocationProtos$EngineStartRequest.class;
                    synchronized(lock) {
                        parser = InvocationProtos$EngineStartRequest.PARSER;
                        if(parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE);
                            InvocationProtos$EngineStartRequest.PARSER = newParser;
                            parser = newParser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest request = this.request_;
        return request == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request;
    }

    public int getRuntimeMinutes() {
        return this.runtimeMinutes_;
    }

    public boolean getStart() {
        return this.start_;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static InvocationProtos$EngineStartRequest.EngineStartRequestBuilder newBuilder(InvocationProtos$EngineStartRequest prototype) {
        return (InvocationProtos$EngineStartRequest.EngineStartRequestBuilder)InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$EngineStartRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$EngineStartRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static final class EngineStartRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos$EngineStartRequest, InvocationProtos$EngineStartRequest.EngineStartRequestBuilder> implements 
    MessageLiteOrBuilder {
        public EngineStartRequestBuilder() {
            super(InvocationProtos$EngineStartRequest.defaultInstance());
        }

        public EngineStartRequestBuilder(ConstructorAccess access) {
            this();
        }

        public EngineStartRequestBuilder setRequest(InvocationProtos$InvocationRequest request) {
            this.copyOnWrite();
            InvocationProtos$EngineStartRequest.applyRequest(this.instance, request);
            return this;
        }

        public EngineStartRequestBuilder setRuntimeMinutes(int runtimeMinutes) {
            this.copyOnWrite();
            InvocationProtos$EngineStartRequest.applyRuntimeMinutes(this.instance, runtimeMinutes);
            return this;
        }

        public EngineStartRequestBuilder setStart(boolean start) {
            this.copyOnWrite();
            InvocationProtos$EngineStartRequest.applyStart(this.instance, start);
            return this;
        }
    }

}
