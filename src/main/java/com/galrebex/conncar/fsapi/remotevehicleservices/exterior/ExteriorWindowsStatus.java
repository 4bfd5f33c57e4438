package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExteriorWindowsStatus extends GeneratedMessageLite<ExteriorWindowsStatus, ExteriorWindowsStatus.Builder> implements MessageLiteOrBuilder {
    private static final ExteriorWindowsStatus DEFAULT_INSTANCE = new ExteriorWindowsStatus();
    public static final int FRONT_LEFT_FIELD_NUMBER = 1;
    private static volatile Parser<ExteriorWindowsStatus> PARSER = null;
    public static final int REAR_LEFT_FIELD_NUMBER = 3;
    public static final int REAR_RIGHT_FIELD_NUMBER = 4;
    public static final int FRONT_RIGHT_FIELD_NUMBER = 2;

    private WindowStatus frontLeft_;
    private WindowStatus frontRight_;
    private WindowStatus rearLeft_;
    private WindowStatus rearRight_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExteriorWindowsStatus.class, DEFAULT_INSTANCE);
    }

    private ExteriorWindowsStatus() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ExteriorWindowsStatus> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExteriorWindowsStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"frontLeft_", "frontRight_", "rearLeft_", "rearRight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExteriorWindowsStatus> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (ExteriorWindowsStatus.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static ExteriorWindowsStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExteriorWindowsStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private void clearFrontLeft() {
        this.frontLeft_ = null;
    }

    private void clearFrontRight() {
        this.frontRight_ = null;
    }

    private void clearRearLeft() {
        this.rearLeft_ = null;
    }

    private void clearRearRight() {
        this.rearRight_ = null;
    }

    public boolean hasFrontLeft() {
        return this.frontLeft_ != null;
    }

    public WindowStatus getFrontLeft() {
        WindowStatus windowStatus = this.frontLeft_;
        return windowStatus == null ? WindowStatus.getDefaultInstance() : windowStatus;
    }

    private void mergeFrontLeft(WindowStatus windowStatus) {
        windowStatus.getClass();
        WindowStatus windowStatus2 = this.frontLeft_;
        if (windowStatus2 != null && windowStatus2 != WindowStatus.getDefaultInstance()) {
            this.frontLeft_ = WindowStatus.newBuilder(this.frontLeft_).mergeFrom(windowStatus).buildPartial();
        } else {
            this.frontLeft_ = windowStatus;
        }
    }

    private void setFrontLeft(WindowStatus windowStatus) {
        windowStatus.getClass();
        this.frontLeft_ = windowStatus;
    }

    public boolean hasFrontRight() {
        return this.frontRight_ != null;
    }

    public WindowStatus getFrontRight() {
        WindowStatus windowStatus = this.frontRight_;
        return windowStatus == null ? WindowStatus.getDefaultInstance() : windowStatus;
    }

    private void mergeFrontRight(WindowStatus windowStatus) {
        windowStatus.getClass();
        WindowStatus windowStatus2 = this.frontRight_;
        if (windowStatus2 != null && windowStatus2 != WindowStatus.getDefaultInstance()) {
            this.frontRight_ = WindowStatus.newBuilder(this.frontRight_).mergeFrom(windowStatus).buildPartial();
        } else {
            this.frontRight_ = windowStatus;
        }
    }

    private void setFrontRight(WindowStatus windowStatus) {
        windowStatus.getClass();
        this.frontRight_ = windowStatus;
    }

    public boolean hasRearLeft() {
        return this.rearLeft_ != null;
    }

    public WindowStatus getRearLeft() {
        WindowStatus windowStatus = this.rearLeft_;
        return windowStatus == null ? WindowStatus.getDefaultInstance() : windowStatus;
    }

    private void mergeRearLeft(WindowStatus windowStatus) {
        windowStatus.getClass();
        WindowStatus windowStatus2 = this.rearLeft_;
        if (windowStatus2 != null && windowStatus2 != WindowStatus.getDefaultInstance()) {
            this.rearLeft_ = WindowStatus.newBuilder(this.rearLeft_).mergeFrom(windowStatus).buildPartial();
        } else {
            this.rearLeft_ = windowStatus;
        }
    }

    private void setRearLeft(WindowStatus windowStatus) {
        windowStatus.getClass();
        this.rearLeft_ = windowStatus;
    }

    public boolean hasRearRight() {
        return this.rearRight_ != null;
    }

    public WindowStatus getRearRight() {
        WindowStatus windowStatus = this.rearRight_;
        return windowStatus == null ? WindowStatus.getDefaultInstance() : windowStatus;
    }

    private void mergeRearRight(WindowStatus windowStatus) {
        windowStatus.getClass();
        WindowStatus windowStatus2 = this.rearRight_;
        if (windowStatus2 != null && windowStatus2 != WindowStatus.getDefaultInstance()) {
            this.rearRight_ = WindowStatus.newBuilder(this.rearRight_).mergeFrom(windowStatus).buildPartial();
        } else {
            this.rearRight_ = windowStatus;
        }
    }

    private void setRearRight(WindowStatus windowStatus) {
        windowStatus.getClass();
        this.rearRight_ = windowStatus;
    }

    public static ExteriorWindowsStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ExteriorWindowsStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ExteriorWindowsStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExteriorWindowsStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ExteriorWindowsStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExteriorWindowsStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ExteriorWindowsStatus parseFrom(InputStream inputStream) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorWindowsStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ExteriorWindowsStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExteriorWindowsStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ExteriorWindowsStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorWindowsStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ExteriorWindowsStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExteriorWindowsStatus exteriorWindowsStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(exteriorWindowsStatus);
    }

    public static Parser<ExteriorWindowsStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
