package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ZalriNiaUpdate extends GeneratedMessageLite<ZalriNiaUpdate, ZalriNiaUpdate.ZalriNiaUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int EXTERIOR_STATUS_FIELD_NUMBER = 1;
    private static final ZalriNiaUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ZalriNiaUpdate> PARSER;
    private ZalriNia zalriNia_;

    static {
        final ZalriNiaUpdate zalriNiaUpdate = new ZalriNiaUpdate();
        DEFAULT_INSTANCE = zalriNiaUpdate;
        GeneratedMessageLite.registerDefaultInstance(ZalriNiaUpdate.class, zalriNiaUpdate);
    }

    private ZalriNiaUpdate() {
    }

    private void clearZalriNia() {
        this.zalriNia_ = null;
    }

    public static ZalriNiaUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeZalriNia(final ZalriNia zalriNia) {
        zalriNia.getClass();
        final ZalriNia zalriNia2 = this.zalriNia_;
        if (zalriNia2 != null && zalriNia2 != ZalriNia.getDefaultInstance()) {
            this.zalriNia_ = ZalriNia.newBuilder(this.zalriNia_).mergeFrom(zalriNia).buildPartial();
        }
        else {
            this.zalriNia_ = zalriNia;
        }
    }

    public static ZalriNiaUpdateBuilder newBuilder() {
        return ZalriNiaUpdate.DEFAULT_INSTANCE.createBuilder();
    }

    public static ZalriNiaUpdateBuilder newBuilder(final ZalriNiaUpdate zalriNiaUpdate) {
        return ZalriNiaUpdate.DEFAULT_INSTANCE.createBuilder(zalriNiaUpdate);
    }

    public static ZalriNiaUpdate parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, inputStream);
    }

    public static ZalriNiaUpdate parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ZalriNiaUpdate parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, byteBuffer);
    }

    public static ZalriNiaUpdate parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ZalriNiaUpdate parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, byteString);
    }

    public static ZalriNiaUpdate parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ZalriNiaUpdate parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, codedInputStream);
    }

    public static ZalriNiaUpdate parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ZalriNiaUpdate parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, inputStream);
    }

    public static ZalriNiaUpdate parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ZalriNiaUpdate parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, array);
    }

    public static ZalriNiaUpdate parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ZalriNiaUpdate.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static Parser<ZalriNiaUpdate> parser() {
        return ZalriNiaUpdate.DEFAULT_INSTANCE.getParserForType();
    }

    private void setZalriNia(final ZalriNia zalriNia) {
        zalriNia.getClass();
        this.zalriNia_ = zalriNia;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ZalriNiaUpdate();
            }
            case NEW_BUILDER: {
                return new ZalriNiaUpdateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ZalriNiaUpdate.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[] { "zalriNia_" });
            }
            case GET_DEFAULT_INSTANCE: {
                return ZalriNiaUpdate.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ZalriNiaUpdate> parser = ZalriNiaUpdate.PARSER;
                if (parser == null) {
                    synchronized (ZalriNiaUpdate.class) {
                        parser = ZalriNiaUpdate.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ZalriNiaUpdate>(ZalriNiaUpdate.DEFAULT_INSTANCE);
                            ZalriNiaUpdate.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public ZalriNia getZalriNia() {
        final ZalriNia zalriNia = this.zalriNia_;
        if (zalriNia == null) {
            return ZalriNia.getDefaultInstance();
        }
        return zalriNia;
    }

    public boolean hasZalriNia() {
        return this.zalriNia_ != null;
    }

    public static final class ZalriNiaUpdateBuilder extends GeneratedMessageLite.Builder<ZalriNiaUpdate, ZalriNiaUpdateBuilder> implements MessageLiteOrBuilder
    {
        public ZalriNiaUpdateBuilder() {
            super(ZalriNiaUpdate.DEFAULT_INSTANCE);
        }
    }
}
