package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AmpLimitError extends
        GeneratedMessageLite<AmpLimitError, AmpLimitError.AmpLimitErrorBuilder> implements
        MessageLiteOrBuilder {
    private AmpLimitError() {
    }

    public static final int ERROR_FIELD_NUMBER = 1;
    private int error_;

    /**
     * @return The enum numeric value on the wire for error.
     */
    public int getErrorValue() {
        return error_;
    }

    /**
     * @return The error.
     */
    public Error getError() {
        Error result = Error.forNumber(error_);
        return result == null ? Error.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for error to set.
     */
    private void setErrorValue(int value) {
        error_ = value;
    }

    /**
     * @param value The error to set.
     */
    private void setError(Error value) {
        error_ = value.getNumber();

    }

    private void clearError() {

        error_ = 0;
    }

    /**
     * Returns the default instance; used by the builder's constructor.
     */
    public static AmpLimitError accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmpLimitError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmpLimitErrorBuilder newBuilder() {
        return (AmpLimitErrorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AmpLimitErrorBuilder newBuilder(AmpLimitError prototype) {
        return (AmpLimitErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AmpLimitError parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AmpLimitError parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AmpLimitError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AmpLimitError parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AmpLimitError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AmpLimitError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AmpLimitError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AmpLimitError parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AmpLimitError parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AmpLimitError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AmpLimitError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class AmpLimitErrorBuilder extends
            GeneratedMessageLite.Builder<
                    AmpLimitError, AmpLimitErrorBuilder> implements
            MessageLiteOrBuilder {
        public AmpLimitErrorBuilder(BuilderAccessToken marker) {
            this();
        }

        public AmpLimitErrorBuilder() {
            super(AmpLimitError.accessDefaultInstance());
        }
    }

    public static AmpLimitError parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AmpLimitError parseDelimitedFrom(java.io.InputStream input,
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
                return new AmpLimitError();
            }
            case NEW_BUILDER: {
                return new AmpLimitError.AmpLimitErrorBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "error_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AmpLimitError> parser = PARSER;
                if (parser == null) {
                    synchronized (AmpLimitError.class) {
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

    private static final AmpLimitError DEFAULT_INSTANCE = new AmpLimitError();

    static {
        GeneratedMessageLite.registerDefaultInstance(AmpLimitError.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<AmpLimitError> PARSER;
}
