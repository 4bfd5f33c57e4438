package com.galrebex.conncar.senpai;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SenpaiProtos$SendPoiRequest extends
        GeneratedMessageLite<SenpaiProtos$SendPoiRequest, SenpaiProtos$SendPoiRequest.SendPoiRequestBuilder> implements
        MessageLiteOrBuilder {
    private static final SenpaiProtos$SendPoiRequest DEFAULT_INSTANCE;
    public static final int POI_FIELD_NUMBER = 2;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static volatile Parser<SenpaiProtos$SendPoiRequest> PARSER;
    private int bitField0_;
    private SenpaiProtos$PointOfInterest poi_;
    private SenpaiProtos$SenpaiRequest request_;

    public static final class SendPoiRequestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos$SendPoiRequest, SendPoiRequestBuilder> implements
            MessageLiteOrBuilder {
        public SendPoiRequestBuilder() {
            super(SenpaiProtos$SendPoiRequest.defaultInstance());
        }

        public SendPoiRequestBuilder(SenpaiEmpty senpaiEmpty) {
            this();
        }

        public SendPoiRequestBuilder setPoi(SenpaiProtos$PointOfInterest poi) {
            copyOnWrite();
            SenpaiProtos$SendPoiRequest.applyPoi(this.instance, poi);
            return this;
        }

        public SendPoiRequestBuilder setRequest(SenpaiProtos$SenpaiRequest request) {
            copyOnWrite();
            SenpaiProtos$SendPoiRequest.applyRequest(this.instance, request);
            return this;
        }
    }

    static {
        SenpaiProtos$SendPoiRequest sendPoiRequest = new SenpaiProtos$SendPoiRequest();
        DEFAULT_INSTANCE = sendPoiRequest;
        GeneratedMessageLite.registerDefaultInstance(SenpaiProtos$SendPoiRequest.class, sendPoiRequest);
    }

    private SenpaiProtos$SendPoiRequest() {
    }

    public static void applyPoi(SenpaiProtos$SendPoiRequest self, SenpaiProtos$PointOfInterest poi) {
        self.setPoi(poi);
    }

    public static void applyRequest(SenpaiProtos$SendPoiRequest self, SenpaiProtos$SenpaiRequest request) {
        self.setRequest(request);
    }

    public static SenpaiProtos$SendPoiRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearPoi() {
        this.poi_ = null;
        this.bitField0_ &= -3;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static SenpaiProtos$SendPoiRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePoi(SenpaiProtos$PointOfInterest poi) {
        poi.getClass();
        SenpaiProtos$PointOfInterest currentPoi = this.poi_;
        if (currentPoi == null || currentPoi == SenpaiProtos$PointOfInterest.getDefaultInstance()) {
            this.poi_ = poi;
        } else {
            this.poi_ = SenpaiProtos$PointOfInterest.newBuilder(this.poi_).mergeFrom(poi).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeRequest(SenpaiProtos$SenpaiRequest request) {
        request.getClass();
        SenpaiProtos$SenpaiRequest currentRequest = this.request_;
        if (currentRequest == null || currentRequest == SenpaiProtos$SenpaiRequest.getDefaultInstance()) {
            this.request_ = request;
        } else {
            this.request_ = SenpaiProtos$SenpaiRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static SendPoiRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SendPoiRequestBuilder newBuilder(SenpaiProtos$SendPoiRequest sendPoiRequest) {
        return DEFAULT_INSTANCE.createBuilder(sendPoiRequest);
    }

    public static SenpaiProtos$SendPoiRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SendPoiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SenpaiProtos$SendPoiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SenpaiProtos$SendPoiRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPoi(SenpaiProtos$PointOfInterest poi) {
        poi.getClass();
        this.poi_ = poi;
        this.bitField0_ |= 2;
    }

    private void setRequest(SenpaiProtos$SenpaiRequest request) {
        request.getClass();
        this.request_ = request;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SenpaiProtos$SendPoiRequest();
            case NEW_BUILDER:
                return new SendPoiRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "request_", "poi_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SenpaiProtos$SendPoiRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SenpaiProtos$SendPoiRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public SenpaiProtos$PointOfInterest getPoi() {
        SenpaiProtos$PointOfInterest poi = this.poi_;
        return poi == null ? SenpaiProtos$PointOfInterest.getDefaultInstance() : poi;
    }

    public SenpaiProtos$SenpaiRequest getRequest() {
        SenpaiProtos$SenpaiRequest request = this.request_;
        return request == null ? SenpaiProtos$SenpaiRequest.getDefaultInstance() : request;
    }

    public boolean hasPoi() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }
}
