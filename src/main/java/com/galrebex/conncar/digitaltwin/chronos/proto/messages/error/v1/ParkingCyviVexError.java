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

public final class ParkingCyviVexError extends
        GeneratedMessageLite<
                ParkingCyviVexError, ParkingCyviVexError.Builder> implements
        MessageLiteOrBuilder {
    private ParkingCyviVexError() {
        error_ = 0;
        parkingCyviVexAction_  = 0;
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

    public static final int PARKING_CLIMATE_TIMER_ACTION_FIELD_NUMBER = 2;
    private int parkingCyviVexAction_;
    /**
     * @return The enum numeric value on the wire for parkingCyviVexAction.
     */
    public int getParkingCyviVexActionValue() {
        return parkingCyviVexAction_;
    }
    /**
     * @return The parkingCyviVexAction.
     */
    public ParkingCyviVexAction getParkingCyviVexAction() {
        ParkingCyviVexAction result = ParkingCyviVexAction.forNumber(parkingCyviVexAction_);
        return result == null ? ParkingCyviVexAction.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for parkingCyviVexAction to set.
     */
    private void setParkingCyviVexActionValue(int value) {
        parkingCyviVexAction_ = value;
    }
    /**
     * @param value The parkingCyviVexAction to set.
     */
    private void setParkingCyviVexAction(ParkingCyviVexAction value) {
        parkingCyviVexAction_ = value.getNumber();

    }
    private void clearParkingCyviVexAction() {

        parkingCyviVexAction_ = 0;
    }

    public static ParkingCyviVexError parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingCyviVexError parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingCyviVexError parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingCyviVexError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingCyviVexError parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingCyviVexError parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingCyviVexError parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingCyviVexError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ParkingCyviVexError parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingCyviVexError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ParkingCyviVexError parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingCyviVexError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ParkingCyviVexError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ParkingCyviVexError, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ParkingCyviVexError();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "error_",
                        "parkingCyviVexAction_",
                };
                // Field layout descriptor read by the protobuf-lite runtime.
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                "\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ParkingCyviVexError> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingCyviVexError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ParkingCyviVexError>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ParkingCyviVexError DEFAULT_INSTANCE;
    static {
        ParkingCyviVexError defaultInstance = new ParkingCyviVexError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ParkingCyviVexError.class, defaultInstance);
    }

    public static ParkingCyviVexError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ParkingCyviVexError> PARSER;

    public static Parser<ParkingCyviVexError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
