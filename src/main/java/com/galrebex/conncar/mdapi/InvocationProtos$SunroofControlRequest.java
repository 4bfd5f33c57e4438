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

public final class InvocationProtos$SunroofControlRequest extends GeneratedMessageLite<InvocationProtos$SunroofControlRequest, InvocationProtos$SunroofControlRequest.Builder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$SunroofControlRequest DEFAULT_INSTANCE;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int SUNROOF_CONTROL_FIELD_NUMBER = 2;
    private static volatile Parser<InvocationProtos$SunroofControlRequest> PARSER;
    private int bitField0_;
    private InvocationProtos$InvocationRequest request_;
    private int sunroofControl_;

    public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$SunroofControlRequest, Builder> implements MessageLiteOrBuilder {
        // The tag argument is unused; it only selects this constructor.
        public Builder(BuilderTag tag) {
            this();
        }

        public Builder setRequest(InvocationProtos$InvocationRequest request) {
            copyOnWrite();
            InvocationProtos$SunroofControlRequest.withRequest(this.instance, request);
            return this;
        }

        public Builder setSunroofControl(InvocationProtos$SunroofControlType sunroofControl) {
            copyOnWrite();
            InvocationProtos$SunroofControlRequest.withSunroofControl(this.instance, sunroofControl);
            return this;
        }

        public Builder() {
            super(InvocationProtos$SunroofControlRequest.defaultInstance());
        }
    }

    static {
        InvocationProtos$SunroofControlRequest defaultInstance = new InvocationProtos$SunroofControlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$SunroofControlRequest.class, defaultInstance);
    }

    private InvocationProtos$SunroofControlRequest() {
    }

    public static void withRequest(InvocationProtos$SunroofControlRequest target, InvocationProtos$InvocationRequest request) {
        target.setRequest(request);
    }

    public static void withSunroofControl(InvocationProtos$SunroofControlRequest target, InvocationProtos$SunroofControlType sunroofControl) {
        target.setSunroofControl(sunroofControl);
    }

    public static InvocationProtos$SunroofControlRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSunroofControl() {
        this.sunroofControl_ = 0;
    }

    public static InvocationProtos$SunroofControlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(InvocationProtos$InvocationRequest request) {
        request.getClass();
        InvocationProtos$InvocationRequest existing = this.request_;
        if (existing == null || existing == InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = request;
        } else {
            this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$SunroofControlRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InvocationProtos$SunroofControlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(InvocationProtos$InvocationRequest request) {
        request.getClass();
        this.request_ = request;
        this.bitField0_ |= 1;
    }

    private void setSunroofControl(InvocationProtos$SunroofControlType sunroofControl) {
        this.sunroofControl_ = sunroofControl.getNumber();
    }

    private void setSunroofControlValue(int i) {
        this.sunroofControl_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$SunroofControlRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "sunroofControl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InvocationProtos$SunroofControlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$SunroofControlRequest.class) {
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

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest request = this.request_;
        return request == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request;
    }

    public InvocationProtos$SunroofControlType getSunroofControl() {
        InvocationProtos$SunroofControlType forNumber = InvocationProtos$SunroofControlType.forNumber(this.sunroofControl_);
        return forNumber == null ? InvocationProtos$SunroofControlType.UNRECOGNIZED : forNumber;
    }

    public int getSunroofControlValue() {
        return this.sunroofControl_;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(InvocationProtos$SunroofControlRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$SunroofControlRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$SunroofControlRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
