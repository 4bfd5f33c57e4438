package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SetFeatureAuthorizationRequest
    extends
    GeneratedMessageLite
    <
        SetFeatureAuthorizationRequest,
        SetFeatureAuthorizationRequest.Builder
    > implements
    MessageLiteOrBuilder {
  private SetFeatureAuthorizationRequest() {}
  public static final int SETTINGS_FIELD_NUMBER = 1;
  private com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings settings_;

  public boolean hasSettings() {
    return settings_ != null;
  }

  public com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings getSettings() {
    return settings_ == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings.getDefaultInstance() : settings_;
  }

  private void setSettings(com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings value) {
    value.getClass();
  settings_ = value;
    }

  @SuppressWarnings("ReferenceEquality")
  private void mergeSettings(com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings value) {
    value.getClass();
  if (settings_ != null &&
        settings_ != com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings.getDefaultInstance()) {
      settings_ =
        com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings.newBuilder(settings_).mergeFrom(value).buildPartial();
    } else {
      settings_ = value;
    }

    }

  private void clearSettings() {  settings_ = null;

    }

  public static SetFeatureAuthorizationRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationRequest parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetFeatureAuthorizationRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetFeatureAuthorizationRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link SetFeatureAuthorizationRequest}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetFeatureAuthorizationRequest, Builder> implements
      MessageLiteOrBuilder {
  public Builder() {
  super(DEFAULT_INSTANCE);
  }

    public Builder setSettings(com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings value) {copyOnWrite();
    instance.setSettings(value);
  return this;
}

    public Builder mergeSettings(com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings value) {copyOnWrite();
    instance.mergeSettings(value);
  return this;
}

    public Builder clearSettings() {copyOnWrite();
    instance.clearSettings();
  return this;
}
}
@java.lang.Override
@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                                               java.lang.Object arg0, java.lang.Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new SetFeatureAuthorizationRequest();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
      java.lang.Object[] objects = new java.lang.Object[] {
          "settings_",
      };
      java.lang.String info =
          "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
      return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<SetFeatureAuthorizationRequest> parser = PARSER;
      if (parser == null) {
        synchronized (SetFeatureAuthorizationRequest.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<SetFeatureAuthorizationRequest>(
                    DEFAULT_INSTANCE);
            PARSER = parser;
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


private static final SetFeatureAuthorizationRequest DEFAULT_INSTANCE = new SetFeatureAuthorizationRequest();
static {
  GeneratedMessageLite.registerDefaultInstance(
      SetFeatureAuthorizationRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * Get default instance
   * @return default instance
   */
  public static SetFeatureAuthorizationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetFeatureAuthorizationRequest> PARSER;

  /**
   * Parser
   * @return Parser
   */
  public static com.google.protobuf.Parser<SetFeatureAuthorizationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
