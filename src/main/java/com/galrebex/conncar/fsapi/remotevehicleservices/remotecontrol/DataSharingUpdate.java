package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataSharingUpdate extends GeneratedMessageLite<DataSharingUpdate, DataSharingUpdate.DataSharingUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_SHARING_FIELD_NUMBER = 1;
    private static final DataSharingUpdate DEFAULT_INSTANCE = new DataSharingUpdate();
    private static volatile Parser<DataSharingUpdate> PARSER = null;
    private boolean dataSharing_;

    public static final class DataSharingUpdateBuilder extends GeneratedMessageLite.Builder<DataSharingUpdate, DataSharingUpdateBuilder> implements MessageLiteOrBuilder {
        public DataSharingUpdateBuilder() {
            super(DataSharingUpdate.DEFAULT_INSTANCE);
        }
    }

    private DataSharingUpdate() {
    }

    private void clearDataSharing() {
        this.dataSharing_ = false;
    }

    public static DataSharingUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataSharingUpdateBuilder newBuilder() {
        return (DataSharingUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataSharingUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataSharingUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DataSharingUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDataSharing(boolean value) {
        this.dataSharing_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<DataSharingUpdate> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataSharingUpdate();
            case NEW_BUILDER:
                return new DataSharingUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"dataSharing_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataSharingUpdate> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DataSharingUpdate.class) {
                        Parser<DataSharingUpdate> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getDataSharing() {
        return this.dataSharing_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DataSharingUpdate.class, DEFAULT_INSTANCE);
    }

    public static DataSharingUpdateBuilder newBuilder(DataSharingUpdate prototype) {
        return (DataSharingUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataSharingUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataSharingUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSharingUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataSharingUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSharingUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataSharingUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataSharingUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataSharingUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataSharingUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataSharingUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
