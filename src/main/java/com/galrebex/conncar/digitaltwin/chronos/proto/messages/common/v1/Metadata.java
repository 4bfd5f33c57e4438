package com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.SyncStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Metadata extends
        GeneratedMessageLite<Metadata, Metadata.MetadataBuilder> implements
        MessageLiteOrBuilder {
    private Metadata() {
        id_ = "";
        source_ = "";
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;

    /**
     * @return The id.
     */
    public java.lang.String getId() {
        return id_;
    }

    /**
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();


    }

    public static final int UPDATEDAT_FIELD_NUMBER = 2;
    private long updatedAt_;

    /**
     * @return The updatedAt.
     */
    public long getUpdatedAt() {
        return updatedAt_;
    }

    /**
     * @param value The updatedAt to set.
     */
    private void setUpdatedAt(long value) {

        updatedAt_ = value;
    }

    private void clearUpdatedAt() {

        updatedAt_ = 0L;
    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    private java.lang.String source_;

    /**
     * @return The source.
     */
    public java.lang.String getSource() {
        return source_;
    }

    /**
     * @return The bytes for source.
     */
    public com.google.protobuf.ByteString
    getSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    /**
     * @param value The source to set.
     */
    private void setSource(
            java.lang.String value) {
        value.getClass();

        source_ = value;
    }

    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }

    /**
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();


    }

    public static final int SYNC_STATUS_FIELD_NUMBER = 4;
    private SyncStatus syncStatus_;

    public boolean hasSyncStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public SyncStatus getSyncStatus() {
        return syncStatus_ == null ? SyncStatus.getDefaultInstance() : syncStatus_;
    }

    private void setSyncStatus(SyncStatus value) {
        value.getClass();
        syncStatus_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeSyncStatus(SyncStatus value) {
        value.getClass();
        if (syncStatus_ != null &&
                syncStatus_ != SyncStatus.getDefaultInstance()) {
            syncStatus_ =
                    SyncStatus.newBuilder(syncStatus_).mergeFrom(value).buildPartial();
        } else {
            syncStatus_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearSyncStatus() {
        syncStatus_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static final int SOURCE_TIMESTAMP_FIELD_NUMBER = 5;
    private long sourceTimestamp_;

    /**
     * @return The sourceTimestamp.
     */
    public long getSourceTimestamp() {
        return sourceTimestamp_;
    }

    /**
     * @param value The sourceTimestamp to set.
     */
    private void setSourceTimestamp(long value) {

        sourceTimestamp_ = value;
    }

    private void clearSourceTimestamp() {

        sourceTimestamp_ = 0L;
    }

    /**
     * Returns the default instance; used by the builder's constructor.
     */
    public static Metadata accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetadataBuilder newBuilder(Metadata prototype) {
        return (MetadataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Metadata parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Metadata parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Metadata parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Metadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Metadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Metadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Metadata parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Metadata parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Metadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Metadata parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<Metadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class MetadataBuilder extends
            GeneratedMessageLite.Builder<
                    Metadata, MetadataBuilder> implements
            MessageLiteOrBuilder {
        public MetadataBuilder(BuilderAccessToken marker) {
            this();
        }

        public MetadataBuilder() {
            super(Metadata.accessDefaultInstance());
        }
    }

    public static Metadata parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Metadata parseDelimitedFrom(java.io.InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Metadata();
            }
            case NEW_BUILDER: {
                return new Metadata.MetadataBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "updatedAt_",
                        "source_",
                        "syncStatus_",
                        "sourceTimestamp_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000" +
                                "\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004\u1009\u0000\u0005\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Metadata> parser = PARSER;
                if (parser == null) {
                    synchronized (Metadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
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

    private static final Metadata DEFAULT_INSTANCE = new Metadata();

    static {
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<Metadata> PARSER;
}
