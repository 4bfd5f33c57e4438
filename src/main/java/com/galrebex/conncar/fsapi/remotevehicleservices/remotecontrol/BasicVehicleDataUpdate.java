package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BasicVehicleDataUpdate extends GeneratedMessageLite<BasicVehicleDataUpdate, BasicVehicleDataUpdate.Builder>
        implements MessageLiteOrBuilder {
    public static final int BASIC_VEHICLE_DATA_FIELD_NUMBER = 1;
    private static final BasicVehicleDataUpdate DEFAULT_INSTANCE;
    private static volatile Parser<BasicVehicleDataUpdate> PARSER;
    private BasicVehicleData basicVehicleData_;

    public static final class Builder extends GeneratedMessageLite.Builder<BasicVehicleDataUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BasicVehicleDataUpdate.DEFAULT_INSTANCE);
        }
    }

    private void clearBasicVehicleData() {
        this.basicVehicleData_ = null;
    }

    public static BasicVehicleDataUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBasicVehicleData(BasicVehicleData basicVehicleData) {
        basicVehicleData.getClass();
        BasicVehicleData basicVehicleData2 = this.basicVehicleData_;
        if (basicVehicleData2 == null || basicVehicleData2 == BasicVehicleData.getDefaultInstance()) {
            this.basicVehicleData_ = basicVehicleData;
        } else {
            this.basicVehicleData_ = BasicVehicleData.newBuilder(this.basicVehicleData_).mergeFrom(basicVehicleData).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BasicVehicleDataUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BasicVehicleDataUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BasicVehicleDataUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBasicVehicleData(BasicVehicleData basicVehicleData) {
        basicVehicleData.getClass();
        this.basicVehicleData_ = basicVehicleData;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BasicVehicleDataUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"basicVehicleData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BasicVehicleDataUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicVehicleDataUpdate.class) {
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

    public BasicVehicleData getBasicVehicleData() {
        BasicVehicleData basicVehicleData = this.basicVehicleData_;
        return basicVehicleData == null ? BasicVehicleData.getDefaultInstance() : basicVehicleData;
    }

    public boolean hasBasicVehicleData() {
        return this.basicVehicleData_ != null;
    }

    static {
        BasicVehicleDataUpdate basicVehicleDataUpdate = new BasicVehicleDataUpdate();
        DEFAULT_INSTANCE = basicVehicleDataUpdate;
        GeneratedMessageLite.registerDefaultInstance(BasicVehicleDataUpdate.class, basicVehicleDataUpdate);
    }

    private BasicVehicleDataUpdate() {
    }

    public static void access$100(BasicVehicleDataUpdate basicVehicleDataUpdate, BasicVehicleData basicVehicleData) {
        basicVehicleDataUpdate.setBasicVehicleData(basicVehicleData);
    }

    public static void access$200(BasicVehicleDataUpdate basicVehicleDataUpdate, BasicVehicleData basicVehicleData) {
        basicVehicleDataUpdate.mergeBasicVehicleData(basicVehicleData);
    }

    public static void access$300(BasicVehicleDataUpdate basicVehicleDataUpdate) {
        basicVehicleDataUpdate.clearBasicVehicleData();
    }

    public static Builder newBuilder(BasicVehicleDataUpdate basicVehicleDataUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(basicVehicleDataUpdate);
    }

    public static BasicVehicleDataUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BasicVehicleDataUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BasicVehicleDataUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BasicVehicleDataUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BasicVehicleDataUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BasicVehicleDataUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BasicVehicleDataUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BasicVehicleDataUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BasicVehicleDataUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BasicVehicleDataUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
