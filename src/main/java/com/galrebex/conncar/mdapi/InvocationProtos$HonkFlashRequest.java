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

public final class InvocationProtos$HonkFlashRequest extends GeneratedMessageLite<InvocationProtos$HonkFlashRequest, InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder> implements MessageLiteOrBuilder {

    public static final int HONK_FLASH_TYPE_FIELD_NUMBER = 2;
    private static final InvocationProtos$HonkFlashRequest DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$HonkFlashRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private int honkFlashType_;
    private InvocationProtos$InvocationRequest request_;

    private InvocationProtos$HonkFlashRequest() {}

    public static void applyHonkFlashType(InvocationProtos$HonkFlashRequest invocationprotos_honkflashrequest, InvocationProtos$HonkFlashType invocationprotos_honkflashtype) {
        invocationprotos_honkflashrequest.setHonkFlashType(invocationprotos_honkflashtype);
    }

    public static void applyRequest(InvocationProtos$HonkFlashRequest invocationprotos_honkflashrequest, InvocationProtos$InvocationRequest invocationprotos_invocationrequest) {
        invocationprotos_honkflashrequest.setRequest(invocationprotos_invocationrequest);
    }

    public static InvocationProtos$HonkFlashRequest defaultInstance() {
        return InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE;
    }

    private void clearHonkFlashType() {
        this.honkFlashType_ = 0;
    }

    private void clearRequest() {
        this.request_ = (InvocationProtos$InvocationRequest) null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$HonkFlashRequest getDefaultInstance() {
        return InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE;
    }

    private void mergeRequest(InvocationProtos$InvocationRequest invocationprotos_invocationrequest) {
        invocationprotos_invocationrequest.getClass();
        InvocationProtos$InvocationRequest invocationprotos_invocationrequest1 = this.request_;

        if (invocationprotos_invocationrequest1 != null && invocationprotos_invocationrequest1 != InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = (InvocationProtos$InvocationRequest) ((InvocationProtos$InvocationRequest.InvocationRequestBuilder) InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(invocationprotos_invocationrequest)).buildPartial();
        } else {
            this.request_ = invocationprotos_invocationrequest;
        }

        this.bitField0_ |= 1;
    }

    public static InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder newBuilder() {
        return (InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder) InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$HonkFlashRequest parseDelimitedFrom(InputStream inputstream) {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, inputstream);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, bytebuffer);
    }

    public static Parser<InvocationProtos$HonkFlashRequest> parser() {
        return InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setHonkFlashType(InvocationProtos$HonkFlashType invocationprotos_honkflashtype) {
        this.honkFlashType_ = invocationprotos_honkflashtype.getNumber();
    }

    private void setHonkFlashTypeValue(int i) {
        this.honkFlashType_ = i;
    }

    private void setRequest(InvocationProtos$InvocationRequest invocationprotos_invocationrequest) {
        invocationprotos_invocationrequest.getClass();
        this.request_ = invocationprotos_invocationrequest;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedmessagelite_methodtoinvoke, Object object, Object object1) {
        switch (generatedmessagelite_methodtoinvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$HonkFlashRequest();
            case NEW_BUILDER:
                return new InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder((BuilderAccessTag) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "honkFlashType_"});
            case GET_DEFAULT_INSTANCE:
                return InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$HonkFlashRequest> parser = InvocationProtos$HonkFlashRequest.PARSER;

                if (parser == null) {
                    synchronized (InvocationProtos$HonkFlashRequest.class) {
                        parser = InvocationProtos$HonkFlashRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE);
                            InvocationProtos$HonkFlashRequest.PARSER = parser;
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

    public InvocationProtos$HonkFlashType getHonkFlashType() {
        InvocationProtos$HonkFlashType invocationprotos_honkflashtype = InvocationProtos$HonkFlashType.forNumber(this.honkFlashType_);

        return invocationprotos_honkflashtype == null ? InvocationProtos$HonkFlashType.UNRECOGNIZED : invocationprotos_honkflashtype;
    }

    public int getHonkFlashTypeValue() {
        return this.honkFlashType_;
    }

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest invocationprotos_invocationrequest = this.request_;

        return invocationprotos_invocationrequest == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : invocationprotos_invocationrequest;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder newBuilder(InvocationProtos$HonkFlashRequest invocationprotos_honkflashrequest) {
        return (InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder) InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE.createBuilder(invocationprotos_honkflashrequest);
    }

    public static InvocationProtos$HonkFlashRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, bytestring);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, bytestring, extensionregistrylite);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(byte[] abyte) {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, abyte);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(byte[] abyte, ExtensionRegistryLite extensionregistrylite) {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, abyte, extensionregistrylite);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, inputstream);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, codedinputstream);
    }

    public static InvocationProtos$HonkFlashRequest parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos$HonkFlashRequest.DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
    }

    static {
        InvocationProtos$HonkFlashRequest invocationprotos_honkflashrequest = new InvocationProtos$HonkFlashRequest();
        DEFAULT_INSTANCE = invocationprotos_honkflashrequest;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$HonkFlashRequest.class, invocationprotos_honkflashrequest);
    }

    public static final class HonkFlashRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos$HonkFlashRequest, InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder> implements MessageLiteOrBuilder {

        public HonkFlashRequestBuilder() {
            super(InvocationProtos$HonkFlashRequest.defaultInstance());
        }

        public HonkFlashRequestBuilder(BuilderAccessTag builderaccesstag) {
            this();
        }

        public InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder setHonkFlashType(InvocationProtos$HonkFlashType invocationprotos_honkflashtype) {
            this.copyOnWrite();
            InvocationProtos$HonkFlashRequest.applyHonkFlashType((InvocationProtos$HonkFlashRequest) this.instance, invocationprotos_honkflashtype);
            return this;
        }

        public InvocationProtos$HonkFlashRequest.HonkFlashRequestBuilder setRequest(InvocationProtos$InvocationRequest invocationprotos_invocationrequest) {
            this.copyOnWrite();
            InvocationProtos$HonkFlashRequest.applyRequest((InvocationProtos$HonkFlashRequest) this.instance, invocationprotos_invocationrequest);
            return this;
        }
    }
}
