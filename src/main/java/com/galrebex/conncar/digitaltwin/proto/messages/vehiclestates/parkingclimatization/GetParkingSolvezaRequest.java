package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkingSolvezaRequest extends
    GeneratedMessageLite<GetParkingSolvezaRequest, GetParkingSolvezaRequest.Builder> implements
    MessageLiteOrBuilder {
  private String id_;
  private String vin_;

  private GetParkingSolvezaRequest() {
    id_ = "";
    vin_ = "";
  }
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

  public static GetParkingSolvezaRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetParkingSolvezaRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(GetParkingSolvezaRequest.defaultInstance());
    }
    public String getVin() {
      return instance.getVin();
    }
    public Builder setVin(String value) {
      copyOnWrite();
      GetParkingSolvezaRequest.applyVin(instance, value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetParkingSolvezaRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "id_",
          "vin_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetParkingSolvezaRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetParkingSolvezaRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<GetParkingSolvezaRequest>(DEFAULT_INSTANCE);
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


  private static final GetParkingSolvezaRequest DEFAULT_INSTANCE;
  static {
    GetParkingSolvezaRequest defaultInstance = new GetParkingSolvezaRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetParkingSolvezaRequest.class, defaultInstance);
  }

  public static GetParkingSolvezaRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetParkingSolvezaRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetParkingSolvezaRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetParkingSolvezaRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetParkingSolvezaRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetParkingSolvezaRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetParkingSolvezaRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetParkingSolvezaRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetParkingSolvezaRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetParkingSolvezaRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder(GetParkingSolvezaRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  private static volatile com.google.protobuf.Parser<GetParkingSolvezaRequest> PARSER;

  public static com.google.protobuf.Parser<GetParkingSolvezaRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Lets the builder set the VIN on its message instance.
  public static void applyVin(GetParkingSolvezaRequest request, String value) {
    request.setVin(value);
  }

  public static GetParkingSolvezaRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
