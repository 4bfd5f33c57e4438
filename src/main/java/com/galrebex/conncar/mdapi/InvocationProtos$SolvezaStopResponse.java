package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$SolvezaStopResponse extends
        GeneratedMessageLite<InvocationProtos$SolvezaStopResponse, InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder> implements
        MessageLiteOrBuilder {
    private static final InvocationProtos$SolvezaStopResponse DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$SolvezaStopResponse> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    static {
        InvocationProtos$SolvezaStopResponse instance = new InvocationProtos$SolvezaStopResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$SolvezaStopResponse.class, instance);
    }

    private InvocationProtos$SolvezaStopResponse() {
    }

    public static InvocationProtos$SolvezaStopResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearResponse() {
        this.response_ = null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$SolvezaStopResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResponse(InvocationProtos$InvocationResponse response) {
        response.getClass();
        InvocationProtos$InvocationResponse current = this.response_;
        if(current != null && current != InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
        }
        else {
            this.response_ = response;
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder newBuilder() {
        return (InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder)InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$SolvezaStopResponse parseDelimitedFrom(InputStream input) {
        return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, buffer);
    }

    public static Parser<InvocationProtos$SolvezaStopResponse> parser() {
        return InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(InvocationProtos$InvocationResponse response) {
        response.getClass();
        this.response_ = response;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InvocationProtos$SolvezaStopResponse();
            }
            case NEW_BUILDER: {
                return new InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = InvocationProtos$SolvezaStopResponse.PARSER;
                if(parser == null) {
                    Class lock = InvocationProtos$SolvezaStopResponse.class;
                    synchronized(lock) {
                        parser = InvocationProtos$SolvezaStopResponse.PARSER;
                        if(parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE);
                            InvocationProtos$SolvezaStopResponse.PARSER = newParser;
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

    public InvocationProtos$InvocationResponse getResponse() {
        InvocationProtos$InvocationResponse response = this.response_;
        return response == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : response;
    }

    public boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    public static InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder newBuilder(InvocationProtos$SolvezaStopResponse prototype) {
        return (InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder)InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$SolvezaStopResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                data);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                data, extensionRegistry);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                input);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                input, extensionRegistry);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                input);
    }

    public static InvocationProtos$SolvezaStopResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(InvocationProtos$SolvezaStopResponse.DEFAULT_INSTANCE, 
                input, extensionRegistry);
    }


    public static final class SolvezaStopResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos$SolvezaStopResponse, InvocationProtos$SolvezaStopResponse.SolvezaStopResponseBuilder> implements 
    MessageLiteOrBuilder {
        public SolvezaStopResponseBuilder() {
            super(InvocationProtos$SolvezaStopResponse.defaultInstance());
        }

        public SolvezaStopResponseBuilder(ConstructorAccess access) {
            this();
        }
    }

}
