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

public final class ExteriorDradaFenStatus extends
        GeneratedMessageLite<ExteriorDradaFenStatus, ExteriorDradaFenStatus.Builder> implements
        MessageLiteOrBuilder {
    private ExteriorDradaFenStatus() {
    }
    public static final int LOCK_STATUS_FIELD_NUMBER = 1;
    private int lockStatus_;

    /**
     * @return The enum numeric value on the wire for lockStatus.
     */
    public int getLockStatusValue() {
        return lockStatus_;
    }

    /**
     * @return The lockStatus.
     */
    public LockStatus getLockStatus() {
        LockStatus result = LockStatus.forNumber(lockStatus_);
        return result == null ? LockStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for lockStatus to set.
     */
    private void setLockStatusValue(int value) {
        this.lockStatus_ = value;
    }

    /**
     * @param value The lockStatus to set.
     */
    private void setLockStatus(LockStatus value) {
        this.lockStatus_ = value.getNumber();
    }

    private void clearLockStatus() {
        lockStatus_ = 0;
    }

    public static ExteriorDradaFenStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExteriorDradaFenStatus parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static ExteriorDradaFenStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExteriorDradaFenStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExteriorDradaFenStatus.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ExteriorDradaFenStatus.Builder newBuilder(ExteriorDradaFenStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExteriorDradaFenStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lockStatus_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ExteriorDradaFenStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ExteriorDradaFenStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExteriorDradaFenStatus>(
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


    private static final ExteriorDradaFenStatus DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ExteriorDradaFenStatus();
        GeneratedMessageLite.registerDefaultInstance(
                ExteriorDradaFenStatus.class, DEFAULT_INSTANCE);
    }

    public static ExteriorDradaFenStatus parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExteriorDradaFenStatus parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExteriorDradaFenStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExteriorDradaFenStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExteriorDradaFenStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExteriorDradaFenStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExteriorDradaFenStatus parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExteriorDradaFenStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExteriorDradaFenStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExteriorDradaFenStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExteriorDradaFenStatus, Builder> implements
            MessageLiteOrBuilder {
        // Construct using
        // com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ExteriorDradaFenStatus.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<ExteriorDradaFenStatus> PARSER;

}
