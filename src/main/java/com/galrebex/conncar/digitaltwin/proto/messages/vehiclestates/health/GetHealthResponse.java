package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetHealthResponse extends
        GeneratedMessageLite<GetHealthResponse, GetHealthResponse.GetHealthResponseBuilder> implements
        MessageLiteOrBuilder {
  private static final GetHealthResponse DEFAULT_INSTANCE;
  public static final int HEALTH_FIELD_NUMBER = 3;
  public static final int ID_FIELD_NUMBER = 1;
  private static volatile Parser<GetHealthResponse> PARSER;
  public static final int VIN_FIELD_NUMBER = 2;
  private Health health_;
  private String id_ = "";
  private String vin_ = "";

  static {
    GetHealthResponse healthResponse = new GetHealthResponse();
    DEFAULT_INSTANCE = healthResponse;
    GeneratedMessageLite.registerDefaultInstance(GetHealthResponse.class, healthResponse);
  }

  private GetHealthResponse() {
  }

  public static GetHealthResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearHealth() {
    this.health_ = null;
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  private void clearVin() {
    this.vin_ = getDefaultInstance().getVin();
  }

  public static GetHealthResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeHealth(Health value) {
    value.getClass();
    Health health = this.health_;
    if (health == null || health == Health.getDefaultInstance()) {
      this.health_ = value;
    } else {
      this.health_ = Health.newBuilder(this.health_).mergeFrom(value).buildPartial();
    }
  }

  public static GetHealthResponseBuilder newBuilder() {
    return (GetHealthResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GetHealthResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<GetHealthResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setHealth(Health value) {
    value.getClass();
    this.health_ = value;
  }

  private void setId(String value) {
    value.getClass();
    this.id_ = value;
  }

  private void setIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.id_ = value.toStringUtf8();
  }

  private void setVin(String value) {
    value.getClass();
    this.vin_ = value;
  }

  private void setVinBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.vin_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetHealthResponse();
      case NEW_BUILDER:
        return new GetHealthResponseBuilder(null);
      case BUILD_MESSAGE_INFO:
        Object[] objects = {
                "id_",
                "vin_",
                "health_",};
        // Encoded schema: id_ (1) and vin_ (2) strings, health_ (3) message
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, (Object[]) objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<GetHealthResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetHealthResponse.class) {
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
    }
    throw new UnsupportedOperationException();
  }

  public Health getHealth() {
    Health health = this.health_;
    return health == null ? Health.getDefaultInstance() : health;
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

  public boolean hasHealth() {
    return this.health_ != null;
  }

  public static GetHealthResponseBuilder newBuilder(GetHealthResponse prototype) {
    return (GetHealthResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetHealthResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetHealthResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static GetHealthResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetHealthResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetHealthResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetHealthResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetHealthResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetHealthResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class GetHealthResponseBuilder extends
          GeneratedMessageLite.Builder<GetHealthResponse, GetHealthResponseBuilder> implements
          MessageLiteOrBuilder {
    // The marker argument is unused; it only selects this constructor.
    public GetHealthResponseBuilder(BuilderAccessToken marker) {
      this();
    }

    public GetHealthResponseBuilder() {
      super(GetHealthResponse.defaultInstance());
    }
  }
}
