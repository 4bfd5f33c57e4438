package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

public final class SetDranoVoResponse extends GeneratedMessageLite<SetDranoVoResponse, SetDranoVoResponse.Builder> implements MessageLiteOrBuilder {
    private static final SetDranoVoResponse DEFAULT_INSTANCE = new SetDranoVoResponse();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<SetDranoVoResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VIN_FIELD_NUMBER = 2;
    private String id_ = "";
    private String message_ = "";
    private int status_;
    private String vin_ = "";

    private SetDranoVoResponse() {
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setId(String value) {
        Objects.requireNonNull(value);
        this.id_ = value;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void setVin(String value) {
        Objects.requireNonNull(value);
        this.vin_ = value;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
    }

    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    public int getStatusValue() {
        return this.status_;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessage(String value) {
        Objects.requireNonNull(value);
        this.message_ = value;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    public static SetDranoVoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetDranoVoResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetDranoVoResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetDranoVoResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetDranoVoResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetDranoVoResponse parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetDranoVoResponse parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetDranoVoResponse parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetDranoVoResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetDranoVoResponse parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetDranoVoResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetDranoVoResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetDranoVoResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetDranoVoResponse parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SetDranoVoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetDranoVoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetDranoVoResponse, Builder> implements MessageLiteOrBuilder {
        // Constructor taking the synthetic access marker.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(SetDranoVoResponse.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetDranoVoResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "vin_", "status_", "message_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetDranoVoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetDranoVoResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SetDranoVoResponse.class, DEFAULT_INSTANCE);
    }
}
