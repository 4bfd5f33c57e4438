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

public final class InvocationProtos$WindowControlRequest extends GeneratedMessageLite<InvocationProtos$WindowControlRequest, InvocationProtos$WindowControlRequest.WindowControlRequestBuilder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$WindowControlRequest DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$WindowControlRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int WINDOWS_CONTROL_FIELD_NUMBER = 2;
    private int bitField0_;
    private InvocationProtos$InvocationRequest request_;
    private int windowsControl_;

    public static final class WindowControlRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos$WindowControlRequest, WindowControlRequestBuilder> implements MessageLiteOrBuilder {
        public WindowControlRequestBuilder(ZenroBexAnalytics zenroBexAnalytics) {
            this();
        }

        public WindowControlRequestBuilder() {
            super(InvocationProtos$WindowControlRequest.defaultInstance());
        }

        public WindowControlRequestBuilder setRequest(InvocationProtos$InvocationRequest value) {
            copyOnWrite();
            InvocationProtos$WindowControlRequest.setRequestOn(this.instance, value);
            return this;
        }

        public WindowControlRequestBuilder setWindowsControl(InvocationProtos$WindowControlType value) {
            copyOnWrite();
            InvocationProtos$WindowControlRequest.setWindowsControlOn(this.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$WindowControlRequest();
            case NEW_BUILDER:
                return new WindowControlRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\f", new Object[]{"bitField0_", "request_", "windowsControl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$WindowControlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$WindowControlRequest.class) {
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

    private InvocationProtos$WindowControlRequest() {
    }

    // Lets the builder set the private request field.
    public static void setRequestOn(InvocationProtos$WindowControlRequest message, InvocationProtos$InvocationRequest request) {
        message.setRequest(request);
    }

    // Lets the builder set the private windows control field.
    public static void setWindowsControlOn(InvocationProtos$WindowControlRequest message, InvocationProtos$WindowControlType type) {
        message.setWindowsControl(type);
    }

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest invocationProtos$InvocationRequest = this.request_;
        return invocationProtos$InvocationRequest == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : invocationProtos$InvocationRequest;
    }

    private void setRequest(InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
        invocationProtos$InvocationRequest.getClass();
        this.request_ = invocationProtos$InvocationRequest;
        this.bitField0_ |= 1;
    }

    // Merges into an already set, non-default request; otherwise replaces it.
    private void mergeRequest(InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
        invocationProtos$InvocationRequest.getClass();
        InvocationProtos$InvocationRequest current = this.request_;
        if (current != null && current != InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(invocationProtos$InvocationRequest).buildPartial();
        } else {
            this.request_ = invocationProtos$InvocationRequest;
        }
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public InvocationProtos$WindowControlType getWindowsControl() {
        InvocationProtos$WindowControlType forNumber = InvocationProtos$WindowControlType.forNumber(this.windowsControl_);
        return forNumber == null ? InvocationProtos$WindowControlType.UNRECOGNIZED : forNumber;
    }

    public int getWindowsControlValue() {
        return this.windowsControl_;
    }

    private void setWindowsControl(InvocationProtos$WindowControlType invocationProtos$WindowControlType) {
        this.windowsControl_ = invocationProtos$WindowControlType.getNumber();
    }

    private void setWindowsControlValue(int value) {
        this.windowsControl_ = value;
    }

    private void clearWindowsControl() {
        this.windowsControl_ = 0;
    }

    static {
        InvocationProtos$WindowControlRequest invocationProtos$WindowControlRequest = new InvocationProtos$WindowControlRequest();
        DEFAULT_INSTANCE = invocationProtos$WindowControlRequest;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$WindowControlRequest.class, invocationProtos$WindowControlRequest);
    }

    public static InvocationProtos$WindowControlRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$WindowControlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InvocationProtos$WindowControlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WindowControlRequestBuilder newBuilder() {
        return (WindowControlRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WindowControlRequestBuilder newBuilder(InvocationProtos$WindowControlRequest invocationProtos$WindowControlRequest) {
        return (WindowControlRequestBuilder) DEFAULT_INSTANCE.createBuilder(invocationProtos$WindowControlRequest);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static InvocationProtos$WindowControlRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$WindowControlRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InvocationProtos$WindowControlRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
}
