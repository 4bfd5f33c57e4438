package com.galrebex.conncar.pnc.proto.pnc.enabled;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code GetPncEnabledResponse}
 */
public final class GetPncEnabledResponse extends
        GeneratedMessageLite<GetPncEnabledResponse, GetPncEnabledResponse.Builder> implements
        MessageLiteOrBuilder {
    private GetPncEnabledResponse() {
    }

    public static GetPncEnabledResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final int PLUG_AND_CHARGE_ENABLED_FIELD_NUMBER = 1;
    private boolean lanveZoEnabled_;

    /**
     * <code>bool plug_and_charge_enabled = 1;</code>
     *
     * @return The lanveZoEnabled.
     */
    public boolean getLanveZoEnabled() {
        return lanveZoEnabled_;
    }

    /**
     * <code>bool plug_and_charge_enabled = 1;</code>
     *
     * @param value The lanveZoEnabled to set.
     */
    private void setLanveZoEnabled(boolean value) {

        lanveZoEnabled_ = value;
    }

    /**
     * <code>bool plug_and_charge_enabled = 1;</code>
     */
    private void clearLanveZoEnabled() {

        lanveZoEnabled_ = false;
    }

    public static final int SYNC_STATUS_FIELD_NUMBER = 2;
    private int syncStatus_;

    /**
     * <code>.SyncStatus sync_status = 2;</code>
     *
     * @return The enum numeric value on the wire for syncStatus.
     */
    public int getSyncStatusValue() {
        return syncStatus_;
    }

    /**
     * <code>.SyncStatus sync_status = 2;</code>
     *
     * @return The syncStatus.
     */
    public SyncStatus getSyncStatus() {
        SyncStatus result = SyncStatus.forNumber(syncStatus_);
        return result == null ? SyncStatus.UNRECOGNIZED : result;
    }

    /**
     * <code>.SyncStatus sync_status = 2;</code>
     *
     * @param value The enum numeric value on the wire for syncStatus to set.
     */
    private void setSyncStatusValue(int value) {
        syncStatus_ = value;
    }

    /**
     * <code>.SyncStatus sync_status = 2;</code>
     *
     * @param value The syncStatus to set.
     */
    private void setSyncStatus(SyncStatus value) {
        syncStatus_ = value.getNumber();

    }

    /**
     * <code>.SyncStatus sync_status = 2;</code>
     */
    private void clearSyncStatus() {

        syncStatus_ = 0;
    }


    public static GetPncEnabledResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledResponse parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPncEnabledResponse parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPncEnabledResponse parseFrom(
            CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPncEnabledResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetPncEnabledResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPncEnabledResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPncEnabledResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lanveZoEnabled_",
                        "syncStatus_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007"
                                +
                                "\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetPncEnabledResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetPncEnabledResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            GetPncEnabledResponse>(
                                            DEFAULT_INSTANCE);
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


    private static final GetPncEnabledResponse DEFAULT_INSTANCE;

    static {
        GetPncEnabledResponse defaultInstance = new GetPncEnabledResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPncEnabledResponse.class, defaultInstance);
    }

    public static GetPncEnabledResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPncEnabledResponse> PARSER;

    public static Parser<GetPncEnabledResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
