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

public final class SenpaiProtos$PointOfInterest extends
        GeneratedMessageLite<SenpaiProtos$PointOfInterest, SenpaiProtos$PointOfInterest.PointOfInterestBuilder> implements
        MessageLiteOrBuilder {
    private static final SenpaiProtos$PointOfInterest DEFAULT_INSTANCE;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<SenpaiProtos$PointOfInterest> PARSER;
    private double latitude_;
    private double longitude_;
    private String name_ = "";

    public static final class PointOfInterestBuilder extends GeneratedMessageLite.Builder<SenpaiProtos$PointOfInterest, PointOfInterestBuilder> implements
            MessageLiteOrBuilder {
        public PointOfInterestBuilder() {
            super(SenpaiProtos$PointOfInterest.defaultInstance());
        }

        public PointOfInterestBuilder(SenpaiEmpty senpaiEmpty) {
            this();
        }

        public PointOfInterestBuilder setName(String str) {
            copyOnWrite();
            SenpaiProtos$PointOfInterest.applyName(this.instance, str);
            return this;
        }

        public PointOfInterestBuilder setLongitude(double d) {
            copyOnWrite();
            SenpaiProtos$PointOfInterest.applyLongitude(this.instance, d);
            return this;
        }

        public PointOfInterestBuilder setLatitude(double d) {
            copyOnWrite();
            SenpaiProtos$PointOfInterest.applyLatitude(this.instance, d);
            return this;
        }
    }

    static {
        SenpaiProtos$PointOfInterest pointOfInterest = new SenpaiProtos$PointOfInterest();
        DEFAULT_INSTANCE = pointOfInterest;
        GeneratedMessageLite.registerDefaultInstance(SenpaiProtos$PointOfInterest.class, pointOfInterest);
    }


    private SenpaiProtos$PointOfInterest() {
    }

    public static void applyLatitude(SenpaiProtos$PointOfInterest self, double v) {
        self.setLatitude(v);
    }

    public static void applyLongitude(SenpaiProtos$PointOfInterest self, double v) {
        self.setLongitude(v);
    }

    public static void applyName(SenpaiProtos$PointOfInterest self, String str) {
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

    public static SenpaiProtos$PointOfInterest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SenpaiProtos$PointOfInterest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PointOfInterestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PointOfInterestBuilder newBuilder(SenpaiProtos$PointOfInterest pointOfInterest) {
        return DEFAULT_INSTANCE.createBuilder(pointOfInterest);
    }

    public static SenpaiProtos$PointOfInterest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$PointOfInterest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SenpaiProtos$PointOfInterest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SenpaiProtos$PointOfInterest> parser() {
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
                return new SenpaiProtos$PointOfInterest();
            case NEW_BUILDER:
                return new PointOfInterestBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"latitude_", "longitude_", "name_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SenpaiProtos$PointOfInterest> parser = PARSER;
                if (parser == null) {
                    synchronized (SenpaiProtos$PointOfInterest.class) {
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
