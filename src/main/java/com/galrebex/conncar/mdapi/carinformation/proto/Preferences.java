package com.galrebex.conncar.mdapi.carinformation.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Preferences extends com.google.protobuf.GeneratedMessageLite<Preferences, Preferences.PreferencesBuilder>
    implements MessageLiteOrBuilder {
  public static final int NICKNAME_FIELD_NUMBER = 1;
  private String nickname_;
  private Preferences() {
    nickname_ = "";
  }

  public static void setNicknameOf(Preferences instance, String value) {
    instance.setNickname(value);
  }

  public static Preferences getDefaultPreferences() {
    return DEFAULT_INSTANCE;
  }

  private void clearNickname() {
    nickname_ = getDefaultInstance().getNickname();
  }

  public static Preferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Preferences.PreferencesBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Preferences parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<Preferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void setNickname(
      String value) {
    value.getClass();

    nickname_ = value;
  }
  private void setNicknameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Preferences();
      }
      case NEW_BUILDER: {
        return new Preferences.PreferencesBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "nickname_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Preferences> parser = PARSER;
        if (parser == null) {
          synchronized (Preferences.class) {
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


  public String getNickname() {
    return nickname_;
  }

  public ByteString getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }

  public static Preferences.PreferencesBuilder newBuilder(Preferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }



  public static Preferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Preferences parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Preferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Preferences parseFrom(com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class PreferencesBuilder extends
      GeneratedMessageLite.Builder<
        Preferences, Preferences.PreferencesBuilder>
      implements MessageLiteOrBuilder {

    public Preferences.PreferencesBuilder setNickname(String value) {
      copyOnWrite();
      setNicknameOf(instance, value);
      return this;
    }

    public PreferencesBuilder() {
      super(getDefaultPreferences());
    }
  }


  private static volatile Parser<Preferences> PARSER;

  private static final Preferences DEFAULT_INSTANCE =
      new Preferences();
  static {
    GeneratedMessageLite.registerDefaultInstance(Preferences.class, DEFAULT_INSTANCE);
  }
}
