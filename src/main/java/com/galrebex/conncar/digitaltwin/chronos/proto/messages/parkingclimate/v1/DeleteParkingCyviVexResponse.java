package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteParkingCyviVexResponse extends
        GeneratedMessageLite<DeleteParkingCyviVexResponse, DeleteParkingCyviVexResponse.DeleteParkingCyviVexResponseBuilder> implements
        MessageLiteOrBuilder {
    private DeleteParkingCyviVexResponse() {
        id_ = "";
        vin_ = "";
        message_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;

    private String id_;

    /**
     * <pre>
     * Identifier of the request/response
     * </pre>
     *
     * @return The id.
     */
    public String getId() {
        return id_;
    }

    /**
     * <pre>
     * Identifier of the request/response
     * </pre>
     *
     * @return The bytes for id.
     */
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * <pre>
     * Identifier of the request/response
     * </pre>
     *
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <pre>
     * Identifier of the request/response
     * </pre>
     *
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * <pre>
     * Identifier of the request/response
     * </pre>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int VIN_FIELD_NUMBER = 2;

    private String vin_;

    /**
     * <pre>
     * Vehicle Identification Number (VIN)
     * </pre>
     *
     * @return The vin.
     */
    public String getVin() {
        return vin_;
    }

    /**
     * <pre>
     * Vehicle Identification Number (VIN)
     * </pre>
     *
     * @return The bytes for vin.
     */
    public ByteString
    getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    /**
     * <pre>
     * Vehicle Identification Number (VIN)
     * </pre>
     *
     * @param value The vin to set.
     */
    private void setVin(
            String value) {
        value.getClass();

        vin_ = value;
    }

    /**
     * <pre>
     * Vehicle Identification Number (VIN)
     * </pre>
     *
     */
    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }

    /**
     * <pre>
     * Vehicle Identification Number (VIN)
     * </pre>
     *
     * @param value The bytes for vin to set.
     */
    private void setVinBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    /**
     * <pre>
     * Response status
     * </pre>
     *
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
        return status_;
    }

    /**
     * <pre>
     * Response status
     * </pre>
     *
     * @return The status.
     */
    public Status getStatus() {
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Response status
     * </pre>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }

    /**
     * <pre>
     * Response status
     * </pre>
     *
     * @param value The status to set.
     */
    private void setStatus(Status value) {
        status_ = value.getNumber();

    }

    /**
     * <pre>
     * Response status
     * </pre>
     *
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;

    private String message_;

    /**
     * <pre>
     * Response message
     * </pre>
     *
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }

    /**
     * <pre>
     * Response message
     * </pre>
     *
     * @return The bytes for message.
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    /**
     * <pre>
     * Response message
     * </pre>
     *
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    /**
     * <pre>
     * Response message
     * </pre>
     *
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <pre>
     * Response message
     * </pre>
     *
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static DeleteParkingCyviVexResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

    }

    public static DeleteParkingCyviVexResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexResponseBuilder newBuilder() {
        return (DeleteParkingCyviVexResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteParkingCyviVexResponseBuilder newBuilder(
            DeleteParkingCyviVexResponse prototype) {
        return (DeleteParkingCyviVexResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Builder for DeleteParkingCyviVexResponse
     * </pre>
     */
    public static final class DeleteParkingCyviVexResponseBuilder extends
            GeneratedMessageLite.Builder<DeleteParkingCyviVexResponse, DeleteParkingCyviVexResponseBuilder> implements
            MessageLiteOrBuilder {

        // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexResponse.newBuilder()
        public DeleteParkingCyviVexResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteParkingCyviVexResponse();
            }
            case NEW_BUILDER: {
                return new DeleteParkingCyviVexResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "vin_",
                        "status_",
                        "message_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteParkingCyviVexResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteParkingCyviVexResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteParkingCyviVexResponse>(DEFAULT_INSTANCE);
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


    private static final DeleteParkingCyviVexResponse DEFAULT_INSTANCE;

    static {
        DeleteParkingCyviVexResponse defaultInstance = new DeleteParkingCyviVexResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteParkingCyviVexResponse.class, defaultInstance);
    }

    public static DeleteParkingCyviVexResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteParkingCyviVexResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteParkingCyviVexResponse> PARSER;

    public static Parser<DeleteParkingCyviVexResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
