package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkingSolvezaResponse extends
    GeneratedMessageLite<GetParkingSolvezaResponse, GetParkingSolvezaResponse.Builder> implements
    MessageLiteOrBuilder {
  private String id_;
  private String vin_;
  private ParkingSolveza parkingSolveza_;

  private GetParkingSolvezaResponse() {
    id_ = "";
    vin_ = "";
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;

  public String getId() {
    return id_;
  }
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    value.getClass();

    id_ = value;
  }
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int VIN_FIELD_NUMBER = 2;

  public String getVin() {
    return vin_;
  }
  public ByteString
      getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }
  private void setVin(
      String value) {
    value.getClass();

    vin_ = value;
  }
  private void clearVin() {
    
    vin_ = getDefaultInstance().getVin();
  }
  private void setVinBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
  }

  public static final int PARKING_SOLVEZA_FIELD_NUMBER = 3;

  public boolean hasParkingSolveza() {
    return ((bitField0_ & 1) == 1);
  }
  public ParkingSolveza getParkingSolveza() {
    return parkingSolveza_ == null ? ParkingSolveza.getDefaultInstance() : parkingSolveza_;
  }
  private void setParkingSolveza(ParkingSolveza value) {
    value.getClass();
  parkingSolveza_ = value;
    bitField0_ |= 1;
    }
    private void mergeParkingSolveza(ParkingSolveza value) {
      value.getClass();
  if (parkingSolveza_ != null &&
          parkingSolveza_ != ParkingSolveza.getDefaultInstance()) {
        parkingSolveza_ =
          ParkingSolveza.newBuilder(parkingSolveza_).mergeFrom(value).buildPartial();
      } else {
        parkingSolveza_ = value;
      }
      bitField0_ |= 1;
  }
  private void clearParkingSolveza() {  parkingSolveza_ = null;
    bitField0_ = (bitField0_ & -2);
  }

  public static GetParkingSolvezaResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetParkingSolvezaResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(GetParkingSolvezaResponse.defaultInstance());
    }
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetParkingSolvezaResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "id_",
          "vin_",
          "parkingSolveza_",
        };
        String info =
            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
            "\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetParkingSolvezaResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetParkingSolvezaResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<GetParkingSolvezaResponse>(DEFAULT_INSTANCE);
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


  private static final GetParkingSolvezaResponse DEFAULT_INSTANCE;
  static {
    GetParkingSolvezaResponse defaultInstance = new GetParkingSolvezaResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetParkingSolvezaResponse.class, defaultInstance);
  }

  public static GetParkingSolvezaResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetParkingSolvezaResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetParkingSolvezaResponse parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetParkingSolvezaResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetParkingSolvezaResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetParkingSolvezaResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetParkingSolvezaResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetParkingSolvezaResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetParkingSolvezaResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder(GetParkingSolvezaResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static volatile com.google.protobuf.Parser<GetParkingSolvezaResponse> PARSER;

  public static com.google.protobuf.Parser<GetParkingSolvezaResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static GetParkingSolvezaResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
