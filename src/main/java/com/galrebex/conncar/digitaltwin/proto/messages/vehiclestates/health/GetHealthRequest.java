package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health;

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

public final class GetHealthRequest extends
        GeneratedMessageLite<GetHealthRequest, GetHealthRequest.GetHealthRequestBuilder> implements
        MessageLiteOrBuilder {
  private static final GetHealthRequest DEFAULT_INSTANCE;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int VIN_FIELD_NUMBER = 2;
  private static volatile Parser<GetHealthRequest> PARSER;
  private String id_ = "";
  private String vin_ = "";

  static {
    GetHealthRequest healthRequest = new GetHealthRequest();
    DEFAULT_INSTANCE = healthRequest;
    GeneratedMessageLite.registerDefaultInstance(GetHealthRequest.class, healthRequest);
  }

  private GetHealthRequest() {
  }

  public static void applyVin(GetHealthRequest request, String value) {
    request.setVin(value);
  }

  public static GetHealthRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  private void clearVin() {
    this.vin_ = getDefaultInstance().getVin();
  }

  public static GetHealthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetHealthRequestBuilder newBuilder() {
    return (GetHealthRequestBuilder) DEFAULT_INSTANCE
            .createBuilder();
  }

  public static GetHealthRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<GetHealthRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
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
        return new GetHealthRequest();
      case NEW_BUILDER:
        return new GetHealthRequestBuilder(null);
      case BUILD_MESSAGE_INFO:
        Object[] objects = {
                "id_",
                "vin_",};
        // Encoded schema: two string fields, id_ (1) and vin_ (2)
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, (Object[]) objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<GetHealthRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetHealthRequest.class) {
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

  public static GetHealthRequestBuilder newBuilder(GetHealthRequest prototype) {
    return (GetHealthRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetHealthRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetHealthRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static GetHealthRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetHealthRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetHealthRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetHealthRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetHealthRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetHealthRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetHealthRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class GetHealthRequestBuilder extends
          GeneratedMessageLite.Builder<GetHealthRequest, GetHealthRequestBuilder> implements
          MessageLiteOrBuilder {
    // The marker argument is unused; it only selects this constructor.
    public GetHealthRequestBuilder(BuilderAccessToken marker) {
      this();
    }

    public String getVin() {
      return ((GetHealthRequest) this.instance).getVin();
    }

    public GetHealthRequestBuilder setVin(String value) {
      copyOnWrite();
      ((GetHealthRequest) this.instance).setVin(value);
      return this;
    }

    public GetHealthRequestBuilder() {
      super(GetHealthRequest.defaultInstance());
    }
  }
}
