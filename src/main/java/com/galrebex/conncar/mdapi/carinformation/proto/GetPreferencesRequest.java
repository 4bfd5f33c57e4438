package com.galrebex.conncar.mdapi.carinformation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetPreferencesRequest extends com.google.protobuf.GeneratedMessageLite<GetPreferencesRequest, GetPreferencesRequest.GetPreferencesRequestBuilder>
    implements MessageLiteOrBuilder {
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_;
  private GetPreferencesRequest() {
    vin_ = "";
  }

  public static void setVinOf(GetPreferencesRequest instance, String value) {
    instance.setVin(value);
  }

  public static GetPreferencesRequest getDefaultRequest() {
    return DEFAULT_INSTANCE;
  }

  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }

  public static GetPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetPreferencesRequest.GetPreferencesRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static GetPreferencesRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<GetPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void setVin(
      String value) {
    value.getClass();

    vin_ = value;
  }
  private void setVinBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPreferencesRequest();
      }
      case NEW_BUILDER: {
        return new GetPreferencesRequest.GetPreferencesRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "vin_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPreferencesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetPreferencesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  public String getVin() {
    return vin_;
  }

  public ByteString getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }

  public static GetPreferencesRequest.GetPreferencesRequestBuilder newBuilder(GetPreferencesRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }



  public static GetPreferencesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPreferencesRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPreferencesRequest parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class GetPreferencesRequestBuilder extends
      GeneratedMessageLite.Builder<
        GetPreferencesRequest, GetPreferencesRequest.GetPreferencesRequestBuilder>
      implements MessageLiteOrBuilder {

    public GetPreferencesRequest.GetPreferencesRequestBuilder setVin(String value) {
      copyOnWrite();
      setVinOf(instance, value);
      return this;
    }

    public GetPreferencesRequestBuilder() {
      super(getDefaultRequest());
    }
  }


  private static volatile Parser<GetPreferencesRequest> PARSER;

  private static final GetPreferencesRequest DEFAULT_INSTANCE =
      new GetPreferencesRequest();
  static {
    GeneratedMessageLite.registerDefaultInstance(GetPreferencesRequest.class, DEFAULT_INSTANCE);
  }
}
