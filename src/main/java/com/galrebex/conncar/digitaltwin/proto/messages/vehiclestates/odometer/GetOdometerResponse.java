package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.odometer.Odometer;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GetOdometerResponse extends GeneratedMessageLite<GetOdometerResponse, GetOdometerResponse.Builder>
        implements MessageLiteOrBuilder {

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String valueId) {
        Objects.requireNonNull(valueId);
        id_ = valueId;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    private String id_ = "";
    public String getVin() {
        return vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String valueVin) {
        Objects.requireNonNull(valueVin);
        vin_ = valueVin;
    }

    private void clearVin() {
        vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();
    }

    private String vin_ = "";

    public boolean hasOdometer() {
        return odometer_ != null;
    }

    public Odometer getOdometer() {
        return odometer_ == null ? Odometer.getDefaultInstance() : odometer_;
    }

    private void setOdometer(Odometer valueOdometer) {
        valueOdometer.getClass();
        odometer_ = valueOdometer;
    }

    private void mergeOdometer(Odometer valueOdometer) {
        valueOdometer.getClass();
        if (odometer_ != null
                && odometer_ != Odometer.getDefaultInstance()) {
            odometer_ =
                    Odometer.newBuilder(odometer_)
                            .mergeFrom(valueOdometer).buildPartial();
        } else {
            odometer_ = valueOdometer;
        }
    }

    private void clearOdometer() {  odometer_ = null;}

    private Odometer odometer_;
    public static GetOdometerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetOdometerResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOdometerResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOdometerResponse parseFrom(CodedInputStream data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOdometerResponse parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOdometerResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOdometerResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOdometerResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOdometerResponse parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOdometerResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOdometerResponse parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOdometerResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOdometerResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOdometerResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOdometerResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOdometerResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively by the protobuf runtime.
                Object[] objects =
                        new Object[] {"id_", "vin_", "odometer_" };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOdometerResponse> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (GetOdometerResponse.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            PARSER = tmpPARSER =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return tmpPARSER;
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

    static {
        GetOdometerResponse defaultInstance = new GetOdometerResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetOdometerResponse.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOdometerResponse, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOdometerResponse.getDefaultInstance());
        }


    }

    private static final GetOdometerResponse DEFAULT_INSTANCE;

    public static final int ID_FIELD_NUMBER = 1;

    public static final int VIN_FIELD_NUMBER = 2;

    public static final int ODOMETER_FIELD_NUMBER = 3;

    private static volatile Parser<GetOdometerResponse> PARSER;

}
