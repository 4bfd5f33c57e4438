package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddDepartureTimeToEvteRelResponse extends
        GeneratedMessageLite<AddDepartureTimeToEvteRelResponse, AddDepartureTimeToEvteRelResponse.Builder> implements
        MessageLiteOrBuilder {
    private static final AddDepartureTimeToEvteRelResponse DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<AddDepartureTimeToEvteRelResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_ = 0;
    private String message_ = "";
    private String id_ = "";

    private AddDepartureTimeToEvteRelResponse() {
    }

    public static AddDepartureTimeToEvteRelResponse getDefault() {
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

    public static AddDepartureTimeToEvteRelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<AddDepartureTimeToEvteRelResponse, AddDepartureTimeToEvteRelResponse.Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(AddDepartureTimeToEvteRelResponse.getDefault());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddDepartureTimeToEvteRelResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names below.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208", new Object[]{"status_", "message_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, guarded by double-checked locking.
                Parser<AddDepartureTimeToEvteRelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AddDepartureTimeToEvteRelResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status_);
        return forNumber == null ? ResponseStatus.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    private void setId(String str) {
        if (str != null) {
            this.id_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setMessage(String str) {
        if (str != null) {
            this.message_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setStatus(ResponseStatus responseStatus) {
        if (responseStatus != null) {
            this.status_ = responseStatus.getNumber();
        } else {
            throw new NullPointerException();
        }
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    public static Builder newBuilder(AddDepartureTimeToEvteRelResponse addDepartureTimeToEvteRelResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(addDepartureTimeToEvteRelResponse);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AddDepartureTimeToEvteRelResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AddDepartureTimeToEvteRelResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddDepartureTimeToEvteRelResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        AddDepartureTimeToEvteRelResponse addDepartureTimeToEvteRelResponse = new AddDepartureTimeToEvteRelResponse();
        DEFAULT_INSTANCE = addDepartureTimeToEvteRelResponse;
        GeneratedMessageLite.registerDefaultInstance(AddDepartureTimeToEvteRelResponse.class, addDepartureTimeToEvteRelResponse);
    }

    public static Parser<AddDepartureTimeToEvteRelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
