package com.galrebex.conncar.mdapi.carinformation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetPreferencesResponse extends com.google.protobuf.GeneratedMessageLite<GetPreferencesResponse, GetPreferencesResponse.GetPreferencesResponseBuilder>
    implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int PREFERENCES_FIELD_NUMBER = 1;
  private Preferences preferences_;
  private GetPreferencesResponse() {
  }

  public static GetPreferencesResponse getDefaultResponse() {
    return DEFAULT_INSTANCE;
  }

  private void clearPreferences() {
    preferences_ = null;
    bitField0_ = (bitField0_ & -2);
  }

  public static GetPreferencesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings({"ReferenceEquality"})
  private void mergePreferences(Preferences value) {
    value.getClass();
    if (preferences_ != null &&
        preferences_ != Preferences.getDefaultInstance()) {
      preferences_ =
        Preferences.newBuilder(preferences_).mergeFrom(value).buildPartial();
    } else {
      preferences_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static GetPreferencesResponse.GetPreferencesResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static GetPreferencesResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<GetPreferencesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void setPreferences(Preferences value) {
    value.getClass();

    preferences_ = value;
    bitField0_ |= 0x00000001;
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPreferencesResponse();
      }
      case NEW_BUILDER: {
        return new GetPreferencesResponse.GetPreferencesResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "preferences_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPreferencesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetPreferencesResponse.class) {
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


  public Preferences getPreferences() {
    return preferences_ == null ? Preferences.getDefaultInstance() : preferences_;
  }

  public boolean hasPreferences() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static GetPreferencesResponse.GetPreferencesResponseBuilder newBuilder(GetPreferencesResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }



  public static GetPreferencesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPreferencesResponse parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPreferencesResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPreferencesResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPreferencesResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPreferencesResponse parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPreferencesResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class GetPreferencesResponseBuilder extends
      GeneratedMessageLite.Builder<
        GetPreferencesResponse, GetPreferencesResponse.GetPreferencesResponseBuilder>
      implements MessageLiteOrBuilder {

    public GetPreferencesResponseBuilder() {
      super(getDefaultResponse());
    }
  }


  private static volatile Parser<GetPreferencesResponse> PARSER;

  private static final GetPreferencesResponse DEFAULT_INSTANCE =
      new GetPreferencesResponse();
  static {
    GeneratedMessageLite.registerDefaultInstance(GetPreferencesResponse.class, DEFAULT_INSTANCE);
  }
}
