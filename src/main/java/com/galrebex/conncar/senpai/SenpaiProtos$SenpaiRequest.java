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

public final class SenpaiProtos$SenpaiRequest extends
        GeneratedMessageLite<SenpaiProtos$SenpaiRequest, SenpaiProtos$SenpaiRequest.SenpaiRequestBuilder> implements MessageLiteOrBuilder {
    private static final SenpaiProtos$SenpaiRequest DEFAULT_INSTANCE = new SenpaiProtos$SenpaiRequest();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<SenpaiProtos$SenpaiRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private String id_ = "";
    private String vin_ = "";

    public static final class SenpaiRequestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos$SenpaiRequest, SenpaiRequestBuilder> implements MessageLiteOrBuilder {
        public SenpaiRequestBuilder() {
            super(SenpaiProtos$SenpaiRequest.defaultInstance());
        }

        public SenpaiRequestBuilder(SenpaiEmpty senpaiEmpty) {
            this();
        }

        public SenpaiRequestBuilder setVin(String str) {
            copyOnWrite();
            SenpaiProtos$SenpaiRequest.applyVin(this.instance, str);
            return this;
        }

        public SenpaiRequestBuilder setId(String str) {
            copyOnWrite();
            SenpaiProtos$SenpaiRequest.applyId(this.instance, str);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SenpaiProtos$SenpaiRequest.class, DEFAULT_INSTANCE);
    }

    private SenpaiProtos$SenpaiRequest() {
    }

    public static void applyId(SenpaiProtos$SenpaiRequest self, String str) {
        self.setId(str);
    }

    public static void applyVin(SenpaiProtos$SenpaiRequest self, String str) {
        self.setVin(str);
    }

    public static SenpaiProtos$SenpaiRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static SenpaiProtos$SenpaiRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SenpaiRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SenpaiRequestBuilder newBuilder(SenpaiProtos$SenpaiRequest senpaiRequest) {
        return DEFAULT_INSTANCE.createBuilder(senpaiRequest);
    }

    public static SenpaiProtos$SenpaiRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SenpaiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SenpaiProtos$SenpaiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SenpaiProtos$SenpaiRequest> parser() {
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
                return new SenpaiProtos$SenpaiRequest();
            case NEW_BUILDER:
                return new SenpaiRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_", "vin_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SenpaiProtos$SenpaiRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SenpaiProtos$SenpaiRequest.class) {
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

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }
}
