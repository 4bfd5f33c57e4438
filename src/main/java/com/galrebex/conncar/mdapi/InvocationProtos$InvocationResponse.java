package com.galrebex.conncar.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$InvocationResponse extends GeneratedMessageLite<InvocationProtos$InvocationResponse, InvocationProtos$InvocationResponse.InvocationResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<InvocationProtos$InvocationResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final InvocationProtos$InvocationResponse DEFAULT_INSTANCE = new InvocationProtos$InvocationResponse();
    private String id_ = "";
    private String message_ = "";
    private int status_;
    private long timestamp_;
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$InvocationResponse.class, DEFAULT_INSTANCE);
    }

    public static final class InvocationResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos$InvocationResponse, InvocationResponseBuilder> implements MessageLiteOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER.
        public InvocationResponseBuilder(InvocationProtosMarker marker) {
            this();
        }

        public InvocationResponseBuilder() {
            super(InvocationProtos$InvocationResponse.defaultInstance());
        }
    }

    private InvocationProtos$InvocationResponse() {
    }

    public static InvocationProtos$InvocationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public int getStatusValue() {
        return this.status_;
    }

    public InvocationProtos$Status getStatus() {
        InvocationProtos$Status result = InvocationProtos$Status.forNumber(this.status_);
        return result == null ? InvocationProtos$Status.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(InvocationProtos$Status value) {
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    public static InvocationProtos$InvocationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationResponseBuilder newBuilder() {
        return (InvocationResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationResponseBuilder newBuilder(InvocationProtos$InvocationResponse prototype) {
        return (InvocationResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$InvocationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$InvocationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$InvocationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$InvocationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$InvocationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$InvocationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$InvocationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$InvocationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$InvocationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$InvocationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$InvocationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$InvocationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<InvocationProtos$InvocationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$InvocationResponse();
            case NEW_BUILDER:
                return new InvocationResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u0003", new Object[]{"id_", "vin_", "status_", "message_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$InvocationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$InvocationResponse.class) {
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
}
