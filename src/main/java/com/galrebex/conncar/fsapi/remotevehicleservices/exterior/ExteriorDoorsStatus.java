package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExteriorDoorsStatus extends GeneratedMessageLite<ExteriorDoorsStatus, ExteriorDoorsStatus.Builder> implements MessageLiteOrBuilder {
    public static final int FRONT_LEFT_FIELD_NUMBER = 1;
    public static final int FRONT_RIGHT_FIELD_NUMBER = 2;
    public static final int REAR_LEFT_FIELD_NUMBER = 3;
    public static final int REAR_RIGHT_FIELD_NUMBER = 4;
    private static final ExteriorDoorsStatus DEFAULT_INSTANCE = new ExteriorDoorsStatus();
    private static volatile Parser<ExteriorDoorsStatus> PARSER;
    private DoorStatus frontLeft_;
    private DoorStatus frontRight_;
    private DoorStatus rearLeft_;
    private DoorStatus rearRight_;

    public static final class Builder extends GeneratedMessageLite.Builder<ExteriorDoorsStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ExteriorDoorsStatus.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExteriorDoorsStatus.class, DEFAULT_INSTANCE);
    }

    private ExteriorDoorsStatus() {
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

    public static ExteriorDoorsStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFrontLeft(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus current = this.frontLeft_;
        if (current == null || current == DoorStatus.getDefaultInstance()) {
            this.frontLeft_ = doorStatus;
        } else {
            this.frontLeft_ = DoorStatus.newBuilder(this.frontLeft_).mergeFrom(doorStatus).buildPartial();
        }
    }

    private void mergeFrontRight(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus current = this.frontRight_;
        if (current == null || current == DoorStatus.getDefaultInstance()) {
            this.frontRight_ = doorStatus;
        } else {
            this.frontRight_ = DoorStatus.newBuilder(this.frontRight_).mergeFrom(doorStatus).buildPartial();
        }
    }

    private void mergeRearLeft(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus current = this.rearLeft_;
        if (current == null || current == DoorStatus.getDefaultInstance()) {
            this.rearLeft_ = doorStatus;
        } else {
            this.rearLeft_ = DoorStatus.newBuilder(this.rearLeft_).mergeFrom(doorStatus).buildPartial();
        }
    }

    private void mergeRearRight(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus current = this.rearRight_;
        if (current == null || current == DoorStatus.getDefaultInstance()) {
            this.rearRight_ = doorStatus;
        } else {
            this.rearRight_ = DoorStatus.newBuilder(this.rearRight_).mergeFrom(doorStatus).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExteriorDoorsStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorDoorsStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ExteriorDoorsStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFrontLeft(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.frontLeft_ = doorStatus;
    }

    private void setFrontRight(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.frontRight_ = doorStatus;
    }

    private void setRearLeft(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.rearLeft_ = doorStatus;
    }

    private void setRearRight(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.rearRight_ = doorStatus;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExteriorDoorsStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t", new Object[]{"frontLeft_", "frontRight_", "rearLeft_", "rearRight_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExteriorDoorsStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ExteriorDoorsStatus.class) {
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

    public DoorStatus getFrontLeft() {
        DoorStatus doorStatus = this.frontLeft_;
        return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
    }

    public DoorStatus getFrontRight() {
        DoorStatus doorStatus = this.frontRight_;
        return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
    }

    public DoorStatus getRearLeft() {
        DoorStatus doorStatus = this.rearLeft_;
        return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
    }

    public DoorStatus getRearRight() {
        DoorStatus doorStatus = this.rearRight_;
        return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
    }

    public boolean hasFrontLeft() {
        return this.frontLeft_ != null;
    }

    public boolean hasFrontRight() {
        return this.frontRight_ != null;
    }

    public boolean hasRearLeft() {
        return this.rearLeft_ != null;
    }

    public boolean hasRearRight() {
        return this.rearRight_ != null;
    }

    public static Builder newBuilder(ExteriorDoorsStatus exteriorDoorsStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(exteriorDoorsStatus);
    }

    public static ExteriorDoorsStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorDoorsStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExteriorDoorsStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExteriorDoorsStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ExteriorDoorsStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExteriorDoorsStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExteriorDoorsStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorDoorsStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorDoorsStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExteriorDoorsStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
