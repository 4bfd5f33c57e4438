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

public final class InvocationProtos$EngineStartResponse extends GeneratedMessageLite<InvocationProtos$EngineStartResponse, InvocationProtos$EngineStartResponse.EngineStartResponseBuilder> implements MessageLiteOrBuilder {

    private static volatile Parser<InvocationProtos$EngineStartResponse> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private static final InvocationProtos$EngineStartResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    private InvocationProtos$EngineStartResponse() {
    }

    public static InvocationProtos$EngineStartResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearResponse() {
        this.response_ = (InvocationProtos$InvocationResponse) null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$EngineStartResponse getDefaultInstance() {
        return InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE;
    }

    private void mergeResponse(InvocationProtos$InvocationResponse invocationprotos_invocationresponse) {
        invocationprotos_invocationresponse.getClass();
        InvocationProtos$InvocationResponse invocationprotos_invocationresponse1 = this.response_;

        if (invocationprotos_invocationresponse1 != null && invocationprotos_invocationresponse1 != InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = (InvocationProtos$InvocationResponse) ((InvocationProtos$InvocationResponse.InvocationResponseBuilder) InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(invocationprotos_invocationresponse)).buildPartial();
        } else {
            this.response_ = invocationprotos_invocationresponse;
        }

        this.bitField0_ |= 1;
    }

    public static InvocationProtos$EngineStartResponse.EngineStartResponseBuilder newBuilder() {
        return (InvocationProtos$EngineStartResponse.EngineStartResponseBuilder) InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$EngineStartResponse parseDelimitedFrom(InputStream inputstream) {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, inputstream);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, bytebuffer);
    }

    public static Parser<InvocationProtos$EngineStartResponse> parser() {
        return InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(InvocationProtos$InvocationResponse invocationprotos_invocationresponse) {
        invocationprotos_invocationresponse.getClass();
        this.response_ = invocationprotos_invocationresponse;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedmessagelite_methodtoinvoke, Object object, Object object1) {
        switch (generatedmessagelite_methodtoinvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$EngineStartResponse();
            case NEW_BUILDER:
                return new InvocationProtos$EngineStartResponse.EngineStartResponseBuilder((BuilderAccessTag) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            case GET_DEFAULT_INSTANCE:
                return InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$EngineStartResponse> parser = InvocationProtos$EngineStartResponse.PARSER;

                if (parser == null) {
                    synchronized (InvocationProtos$EngineStartResponse.class) {
                        parser = InvocationProtos$EngineStartResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE);
                            InvocationProtos$EngineStartResponse.PARSER = parser;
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

    public InvocationProtos$InvocationResponse getResponse() {
        InvocationProtos$InvocationResponse invocationprotos_invocationresponse = this.response_;

        return invocationprotos_invocationresponse == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : invocationprotos_invocationresponse;
    }

    public boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    public static InvocationProtos$EngineStartResponse.EngineStartResponseBuilder newBuilder(InvocationProtos$EngineStartResponse invocationprotos_enginestartresponse) {
        return (InvocationProtos$EngineStartResponse.EngineStartResponseBuilder) InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE.createBuilder(invocationprotos_enginestartresponse);
    }

    public static InvocationProtos$EngineStartResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, bytestring);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, bytestring, extensionregistrylite);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(byte[] abyte) {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, abyte);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(byte[] abyte, ExtensionRegistryLite extensionregistrylite) {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, abyte, extensionregistrylite);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, inputstream);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, codedinputstream);
    }

    public static InvocationProtos$EngineStartResponse parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos$EngineStartResponse.DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
    }

    static {
        InvocationProtos$EngineStartResponse invocationprotos_enginestartresponse = new InvocationProtos$EngineStartResponse();
        DEFAULT_INSTANCE = invocationprotos_enginestartresponse;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$EngineStartResponse.class, invocationprotos_enginestartresponse);
    }

    public static final class EngineStartResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos$EngineStartResponse, InvocationProtos$EngineStartResponse.EngineStartResponseBuilder> implements MessageLiteOrBuilder {

        public EngineStartResponseBuilder() {
            super(InvocationProtos$EngineStartResponse.defaultInstance());
        }

        public EngineStartResponseBuilder(BuilderAccessTag builderaccesstag) {
            this();
        }
    }
}
