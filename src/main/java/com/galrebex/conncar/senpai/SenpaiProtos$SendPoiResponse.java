package com.galrebex.conncar.senpai;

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

public final class SenpaiProtos$SendPoiResponse extends
        GeneratedMessageLite<SenpaiProtos$SendPoiResponse, SenpaiProtos$SendPoiResponse.SendPoiResponseBuilder> implements
        MessageLiteOrBuilder {
    private static final SenpaiProtos$SendPoiResponse DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<SenpaiProtos$SendPoiResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int VIN_FIELD_NUMBER = 2;
    private String id_ = "";
    private String message_ = "";
    private int status_;
    private long timestamp_;
    private String vin_ = "";

    public static final class SendPoiResponseBuilder extends GeneratedMessageLite.Builder<SenpaiProtos$SendPoiResponse, SendPoiResponseBuilder> implements
            MessageLiteOrBuilder {
        public SendPoiResponseBuilder() {
            super(SenpaiProtos$SendPoiResponse.defaultInstance());
        }

        public SendPoiResponseBuilder(SenpaiEmpty senpaiEmpty) {
            this();
        }
    }

    static {
        SenpaiProtos$SendPoiResponse sendPoiResponse = new SenpaiProtos$SendPoiResponse();
        DEFAULT_INSTANCE = sendPoiResponse;
        GeneratedMessageLite.registerDefaultInstance(SenpaiProtos$SendPoiResponse.class, sendPoiResponse);
    }

    private SenpaiProtos$SendPoiResponse() {
    }

    public static SenpaiProtos$SendPoiResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static SenpaiProtos$SendPoiResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SendPoiResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SendPoiResponseBuilder newBuilder(SenpaiProtos$SendPoiResponse sendPoiResponse) {
        return DEFAULT_INSTANCE.createBuilder(sendPoiResponse);
    }

    public static SenpaiProtos$SendPoiResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SendPoiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SenpaiProtos$SendPoiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SenpaiProtos$SendPoiResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setStatus(SenpaiProtos$Status status) {
        this.status_ = status.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setTimestamp(long timestamp) {
        this.timestamp_ = timestamp;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SenpaiProtos$SendPoiResponse();
            case NEW_BUILDER:
                return new SendPoiResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_", "vin_", "status_", "message_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SenpaiProtos$SendPoiResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SenpaiProtos$SendPoiResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public SenpaiProtos$Status getStatus() {
        SenpaiProtos$Status forNumber = SenpaiProtos$Status.forNumber(this.status_);
        return forNumber == null ? SenpaiProtos$Status.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }
}
