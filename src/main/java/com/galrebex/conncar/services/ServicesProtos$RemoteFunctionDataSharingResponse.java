package com.galrebex.conncar.services;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RemoteFunctionDataSharingResponse}
 */
public final class ServicesProtos$RemoteFunctionDataSharingResponse extends
        GeneratedMessageLite<
                ServicesProtos$RemoteFunctionDataSharingResponse,
                ServicesProtos$RemoteFunctionDataSharingResponse.Builder> implements
        MessageLiteOrBuilder {
    private ServicesProtos$RemoteFunctionDataSharingResponse() {
    }
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    /**
     * <code>bool enabled = 1;</code>
     * @return The enabled.
     */
    public boolean getEnabled() {
        return enabled_;
    }
    /**
     * <code>bool enabled = 1;</code>
     * @param value The enabled to set.
     */
    private void setEnabled(boolean value) {

        enabled_ = value;
    }
    /**
     * <code>bool enabled = 1;</code>
     */
    private void clearEnabled() {

        enabled_ = false;
    }

    public static final int CARINSYNC_FIELD_NUMBER = 2;
    private boolean carInSync_;
    /**
     * <code>bool carInSync = 2;</code>
     * @return The carInSync.
     */
    public boolean getCarInSync() {
        return carInSync_;
    }
    /**
     * <code>bool carInSync = 2;</code>
     * @param value The carInSync to set.
     */
    private void setCarInSync(boolean value) {

        carInSync_ = value;
    }
    /**
     * <code>bool carInSync = 2;</code>
     */
    private void clearCarInSync() {

        carInSync_ = false;
    }

    public static final int READONLY_FIELD_NUMBER = 3;
    private boolean readOnly_;
    /**
     * <code>bool readOnly = 3;</code>
     * @return The readOnly.
     */
    public boolean getReadOnly() {
        return readOnly_;
    }
    /**
     * <code>bool readOnly = 3;</code>
     * @param value The readOnly to set.
     */
    private void setReadOnly(boolean value) {

        readOnly_ = value;
    }
    /**
     * <code>bool readOnly = 3;</code>
     */
    private void clearReadOnly() {

        readOnly_ = false;
    }

    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            byte[] data) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseDelimitedFrom(
            InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$RemoteFunctionDataSharingResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServicesProtos$RemoteFunctionDataSharingResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RemoteFunctionDataSharingResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServicesProtos$RemoteFunctionDataSharingResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServicesProtos$RemoteFunctionDataSharingResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "enabled_",
                        "carInSync_",
                        "readOnly_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServicesProtos$RemoteFunctionDataSharingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesProtos$RemoteFunctionDataSharingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ServicesProtos$RemoteFunctionDataSharingResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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
        }
        throw new UnsupportedOperationException();
    }


    private static final ServicesProtos$RemoteFunctionDataSharingResponse DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ServicesProtos$RemoteFunctionDataSharingResponse();
        GeneratedMessageLite.registerDefaultInstance(
                ServicesProtos$RemoteFunctionDataSharingResponse.class, DEFAULT_INSTANCE);
    }

    public static ServicesProtos$RemoteFunctionDataSharingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServicesProtos$RemoteFunctionDataSharingResponse> PARSER;

    public static Parser<ServicesProtos$RemoteFunctionDataSharingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
