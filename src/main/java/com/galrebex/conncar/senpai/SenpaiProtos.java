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

public final class SenpaiProtos {
    private SenpaiProtos() {}

    public static final class PointOfInterest extends
            GeneratedMessageLite<SenpaiProtos.PointOfInterest, SenpaiProtos.PointOfInterest.PointOfInterestBuilder> implements
            MessageLiteOrBuilder {
        private static final SenpaiProtos.PointOfInterest DEFAULT_INSTANCE;
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        private static volatile Parser<SenpaiProtos.PointOfInterest> PARSER;
        private double latitude_;
        private double longitude_;
        private String name_ = "";

        public static final class PointOfInterestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos.PointOfInterest, PointOfInterestBuilder> implements
                MessageLiteOrBuilder {
            public PointOfInterestBuilder() {
                super(SenpaiProtos.PointOfInterest.defaultInstance());
            }

            public PointOfInterestBuilder(SenpaiEmpty senpaiEmpty) {
                this();
            }

            public PointOfInterestBuilder setName(String str) {
                copyOnWrite();
                SenpaiProtos.PointOfInterest.applyName(this.instance, str);
                return this;
            }

            public PointOfInterestBuilder setLongitude(double d) {
                copyOnWrite();
                SenpaiProtos.PointOfInterest.applyLongitude(this.instance, d);
                return this;
            }

            public PointOfInterestBuilder setLatitude(double d) {
                copyOnWrite();
                SenpaiProtos.PointOfInterest.applyLatitude(this.instance, d);
                return this;
            }

            public double getLatitude() {
                return this.instance.getLatitude();
            }

            public double getLongitude() {
                return this.instance.getLongitude();
            }

            public String getName() {
                return this.instance.getName();
            }
        }

        static {
            SenpaiProtos.PointOfInterest pointOfInterest = new SenpaiProtos.PointOfInterest();
            DEFAULT_INSTANCE = pointOfInterest;
            GeneratedMessageLite.registerDefaultInstance(SenpaiProtos.PointOfInterest.class, pointOfInterest);
        }


        private PointOfInterest() {
        }

        public static void applyLatitude(SenpaiProtos.PointOfInterest self, double v) {
            self.setLatitude(v);
        }

        public static void applyLongitude(SenpaiProtos.PointOfInterest self, double v) {
            self.setLongitude(v);
        }

        public static void applyName(SenpaiProtos.PointOfInterest self, String str) {
            self.setName(str);
        }


        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public static SenpaiProtos.PointOfInterest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SenpaiProtos.PointOfInterest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PointOfInterestBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PointOfInterestBuilder newBuilder(SenpaiProtos.PointOfInterest pointOfInterest) {
            return DEFAULT_INSTANCE.createBuilder(pointOfInterest);
        }

        public static SenpaiProtos.PointOfInterest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.PointOfInterest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenpaiProtos.PointOfInterest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SenpaiProtos.PointOfInterest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLatitude(double d) {
            this.latitude_ = d;
        }

        private void setLongitude(double d) {
            this.longitude_ = d;
        }

        private void setName(String str) {
            str.getClass();
            this.name_ = str;
        }

        private void setNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SenpaiProtos.PointOfInterest();
                case NEW_BUILDER:
                    return new PointOfInterestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"latitude_", "longitude_", "name_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SenpaiProtos.PointOfInterest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SenpaiProtos.PointOfInterest.class) {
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

        public double getLatitude() {
            return this.latitude_;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }
    }

    public static final class SendPoiRequest extends
            GeneratedMessageLite<SenpaiProtos.SendPoiRequest, SenpaiProtos.SendPoiRequest.SendPoiRequestBuilder> implements
            MessageLiteOrBuilder {
        private static final SenpaiProtos.SendPoiRequest DEFAULT_INSTANCE;
        public static final int POI_FIELD_NUMBER = 2;
        public static final int REQUEST_FIELD_NUMBER = 1;
        private static volatile Parser<SenpaiProtos.SendPoiRequest> PARSER;
        private int bitField0_;
        private SenpaiProtos.PointOfInterest poi_;
        private SenpaiProtos.SenpaiRequest request_;

        public static final class SendPoiRequestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos.SendPoiRequest, SendPoiRequestBuilder> implements
                MessageLiteOrBuilder {
            public SendPoiRequestBuilder() {
                super(SenpaiProtos.SendPoiRequest.defaultInstance());
            }

            public SendPoiRequestBuilder(SenpaiEmpty senpaiEmpty) {
                this();
            }

            public SendPoiRequestBuilder setPoi(SenpaiProtos.PointOfInterest poi) {
                copyOnWrite();
                SenpaiProtos.SendPoiRequest.applyPoi(this.instance, poi);
                return this;
            }

            public SendPoiRequestBuilder setRequest(SenpaiProtos.SenpaiRequest request) {
                copyOnWrite();
                SenpaiProtos.SendPoiRequest.applyRequest(this.instance, request);
                return this;
            }

            public SenpaiProtos.PointOfInterest getPoi() {
                return this.instance.getPoi();
            }

            public SenpaiProtos.SenpaiRequest getRequest() {
                return this.instance.getRequest();
            }
        }

        static {
            SenpaiProtos.SendPoiRequest sendPoiRequest = new SenpaiProtos.SendPoiRequest();
            DEFAULT_INSTANCE = sendPoiRequest;
            GeneratedMessageLite.registerDefaultInstance(SenpaiProtos.SendPoiRequest.class, sendPoiRequest);
        }

        private SendPoiRequest() {
        }

        public static void applyPoi(SenpaiProtos.SendPoiRequest self, SenpaiProtos.PointOfInterest poi) {
            self.setPoi(poi);
        }

        public static void applyRequest(SenpaiProtos.SendPoiRequest self, SenpaiProtos.SenpaiRequest request) {
            self.setRequest(request);
        }

        public static SenpaiProtos.SendPoiRequest defaultInstance() {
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

        public static SenpaiProtos.SendPoiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePoi(SenpaiProtos.PointOfInterest poi) {
            poi.getClass();
            SenpaiProtos.PointOfInterest currentPoi = this.poi_;
            if (currentPoi == null || currentPoi == SenpaiProtos.PointOfInterest.getDefaultInstance()) {
                this.poi_ = poi;
            } else {
                this.poi_ = SenpaiProtos.PointOfInterest.newBuilder(this.poi_).mergeFrom(poi).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeRequest(SenpaiProtos.SenpaiRequest request) {
            request.getClass();
            SenpaiProtos.SenpaiRequest currentRequest = this.request_;
            if (currentRequest == null || currentRequest == SenpaiProtos.SenpaiRequest.getDefaultInstance()) {
                this.request_ = request;
            } else {
                this.request_ = SenpaiProtos.SenpaiRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static SendPoiRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SendPoiRequestBuilder newBuilder(SenpaiProtos.SendPoiRequest sendPoiRequest) {
            return DEFAULT_INSTANCE.createBuilder(sendPoiRequest);
        }

        public static SenpaiProtos.SendPoiRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SendPoiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenpaiProtos.SendPoiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SenpaiProtos.SendPoiRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPoi(SenpaiProtos.PointOfInterest poi) {
            poi.getClass();
            this.poi_ = poi;
            this.bitField0_ |= 2;
        }

        private void setRequest(SenpaiProtos.SenpaiRequest request) {
            request.getClass();
            this.request_ = request;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SenpaiProtos.SendPoiRequest();
                case NEW_BUILDER:
                    return new SendPoiRequestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "request_", "poi_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SenpaiProtos.SendPoiRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SenpaiProtos.SendPoiRequest.class) {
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

        public SenpaiProtos.PointOfInterest getPoi() {
            SenpaiProtos.PointOfInterest poi = this.poi_;
            return poi == null ? SenpaiProtos.PointOfInterest.getDefaultInstance() : poi;
        }

        public SenpaiProtos.SenpaiRequest getRequest() {
            SenpaiProtos.SenpaiRequest request = this.request_;
            return request == null ? SenpaiProtos.SenpaiRequest.getDefaultInstance() : request;
        }

        public boolean hasPoi() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class SendPoiResponse extends
            GeneratedMessageLite<SenpaiProtos.SendPoiResponse, SenpaiProtos.SendPoiResponse.SendPoiResponseBuilder> implements
            MessageLiteOrBuilder {
        private static final SenpaiProtos.SendPoiResponse DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        private static volatile Parser<SenpaiProtos.SendPoiResponse> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int VIN_FIELD_NUMBER = 2;
        private String id_ = "";
        private String message_ = "";
        private int status_;
        private long timestamp_;
        private String vin_ = "";

        public static final class SendPoiResponseBuilder extends GeneratedMessageLite.Builder<SenpaiProtos.SendPoiResponse, SendPoiResponseBuilder> implements
                MessageLiteOrBuilder {
            public SendPoiResponseBuilder() {
                super(SenpaiProtos.SendPoiResponse.defaultInstance());
            }

            public SendPoiResponseBuilder(SenpaiEmpty senpaiEmpty) {
                this();
            }
        }

        static {
            SenpaiProtos.SendPoiResponse sendPoiResponse = new SenpaiProtos.SendPoiResponse();
            DEFAULT_INSTANCE = sendPoiResponse;
            GeneratedMessageLite.registerDefaultInstance(SenpaiProtos.SendPoiResponse.class, sendPoiResponse);
        }

        private SendPoiResponse() {
        }

        public static SenpaiProtos.SendPoiResponse defaultInstance() {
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

        public static SenpaiProtos.SendPoiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SendPoiResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SendPoiResponseBuilder newBuilder(SenpaiProtos.SendPoiResponse sendPoiResponse) {
            return DEFAULT_INSTANCE.createBuilder(sendPoiResponse);
        }

        public static SenpaiProtos.SendPoiResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SendPoiResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenpaiProtos.SendPoiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SenpaiProtos.SendPoiResponse> parser() {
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

        private void setStatus(SenpaiProtos.Status status) {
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
                    return new SenpaiProtos.SendPoiResponse();
                case NEW_BUILDER:
                    return new SendPoiResponseBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "vin_", "status_", "message_", "timestamp_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u0003", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SenpaiProtos.SendPoiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (SenpaiProtos.SendPoiResponse.class) {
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

        public SenpaiProtos.Status getStatus() {
            SenpaiProtos.Status forNumber = SenpaiProtos.Status.forNumber(this.status_);
            return forNumber == null ? SenpaiProtos.Status.UNRECOGNIZED : forNumber;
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

    public static final class SenpaiRequest extends
            GeneratedMessageLite<SenpaiProtos.SenpaiRequest, SenpaiProtos.SenpaiRequest.SenpaiRequestBuilder> implements MessageLiteOrBuilder {
        private static final SenpaiProtos.SenpaiRequest DEFAULT_INSTANCE = new SenpaiProtos.SenpaiRequest();
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<SenpaiProtos.SenpaiRequest> PARSER = null;
        public static final int VIN_FIELD_NUMBER = 2;
        private String id_ = "";
        private String vin_ = "";

        public static final class SenpaiRequestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos.SenpaiRequest, SenpaiRequestBuilder> implements MessageLiteOrBuilder {
            public SenpaiRequestBuilder() {
                super(SenpaiProtos.SenpaiRequest.defaultInstance());
            }

            public SenpaiRequestBuilder(SenpaiEmpty senpaiEmpty) {
                this();
            }

            public SenpaiRequestBuilder setVin(String str) {
                copyOnWrite();
                SenpaiProtos.SenpaiRequest.applyVin(this.instance, str);
                return this;
            }

            public SenpaiRequestBuilder setId(String str) {
                copyOnWrite();
                SenpaiProtos.SenpaiRequest.applyId(this.instance, str);
                return this;
            }

            public String getId() {
                return this.instance.getId();
            }

            public String getVin() {
                return this.instance.getVin();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SenpaiProtos.SenpaiRequest.class, DEFAULT_INSTANCE);
        }

        private SenpaiRequest() {
        }

        public static void applyId(SenpaiProtos.SenpaiRequest self, String str) {
            self.setId(str);
        }

        public static void applyVin(SenpaiProtos.SenpaiRequest self, String str) {
            self.setVin(str);
        }

        public static SenpaiProtos.SenpaiRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearVin() {
            this.vin_ = getDefaultInstance().getVin();
        }

        public static SenpaiProtos.SenpaiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SenpaiRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SenpaiRequestBuilder newBuilder(SenpaiProtos.SenpaiRequest senpaiRequest) {
            return DEFAULT_INSTANCE.createBuilder(senpaiRequest);
        }

        public static SenpaiProtos.SenpaiRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SenpaiRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SenpaiProtos.SenpaiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SenpaiProtos.SenpaiRequest> parser() {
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
                    return new SenpaiProtos.SenpaiRequest();
                case NEW_BUILDER:
                    return new SenpaiRequestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "vin_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SenpaiProtos.SenpaiRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SenpaiProtos.SenpaiRequest.class) {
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

    public enum Status implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN_ERROR(0),
        SENT(1),
        CAR_OFFLINE(2),
        DELIVERED(4),
        DELIVERY_TIMEOUT(5),
        SUCCESS(6),
        RESPONSE_TIMEOUT(7),
        UNKNOWN_CAR_ERROR(8),
        /**
         * forNumber never returns this constant. SendPoiResponse.getStatus substitutes it whenever
         * forNumber gives null, such as for 3 or 9.
         */
        UNRECOGNIZED(-1);
    
        public static final int CAR_OFFLINE_VALUE = 2;
        public static final int DELIVERED_VALUE = 4;
        public static final int DELIVERY_TIMEOUT_VALUE = 5;
        public static final int RESPONSE_TIMEOUT_VALUE = 7;
        public static final int SENT_VALUE = 1;
        public static final int SUCCESS_VALUE = 6;
        public static final int UNKNOWN_CAR_ERROR_VALUE = 8;
        public static final int UNKNOWN_ERROR_VALUE = 0;
        private static final com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos.Status> internalValueMap;
        private final int value;

        public static final class StatusVerifier implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new StatusVerifier();

            /**
             * Accepts exactly 0, 1, 2 and 4 through 8.
             */
            @Override
            public boolean isInRange(int i) {
                return forNumber(i) != null;
            }
        }

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos.Status>() {
                @Override
                public SenpaiProtos.Status findValueByNumber(int i) {
                    return SenpaiProtos.Status.forNumber(i);
                }
            };
        }

        private Status(int i) {
            this.value = i;
        }

        public static SenpaiProtos.Status forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN_ERROR;
                case 1:
                    return SENT;
                case 2:
                    return CAR_OFFLINE;
                // No constant has the number 3, so it returns null like any unknown number, and
                // isInRange(3) is false.
                case 3:
                default:
                    return null;
                case 4:
                    return DELIVERED;
                case 5:
                    return DELIVERY_TIMEOUT;
                case 6:
                    return SUCCESS;
                case 7:
                    return RESPONSE_TIMEOUT;
                case 8:
                    return UNKNOWN_CAR_ERROR;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos.Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        /**
         * Same as forNumber, including null for unknown numbers.
         */
        @Deprecated
        public static SenpaiProtos.Status valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED carries no wire number, so asking for one throws. Read the raw int, such as
            // SendPoiResponse.getStatusValue, when the number must be kept.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
