package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SetFeatureAuthorizationResponse extends
    GeneratedMessageLite<SetFeatureAuthorizationResponse,
        SetFeatureAuthorizationResponse.Builder> implements
    MessageLiteOrBuilder {
  private SetFeatureAuthorizationResponse() {
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private com.galrebex.api.common.ResponseStatus responseStatus_;

  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }

  public com.galrebex.api.common.ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? com.galrebex.api.common.ResponseStatus.getDefaultInstance() : responseStatus_;
  }

  private void setResponseStatus(com.galrebex.api.common.ResponseStatus value) {
    value.getClass();
    responseStatus_ = value;
  }

  @SuppressWarnings("ReferenceEquality")
  private void mergeResponseStatus(com.galrebex.api.common.ResponseStatus value) {
    value.getClass();
    if (responseStatus_ != null &&
        responseStatus_ != com.galrebex.api.common.ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
          com.galrebex.api.common.ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
  }

  private void clearResponseStatus() {  responseStatus_ = null;
  }

  public static SetFeatureAuthorizationResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationResponse parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetFeatureAuthorizationResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetFeatureAuthorizationResponse parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetFeatureAuthorizationResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetFeatureAuthorizationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link SetFeatureAuthorizationResponse}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          SetFeatureAuthorizationResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setResponseStatus(com.galrebex.api.common.ResponseStatus value) {
      copyOnWrite();
      instance.setResponseStatus(value);
      return this;
    }

    public Builder mergeResponseStatus(com.galrebex.api.common.ResponseStatus value) {
      copyOnWrite();
      instance.mergeResponseStatus(value);
      return this;
    }

    public Builder clearResponseStatus() {  copyOnWrite();
      instance.clearResponseStatus();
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
        return new SetFeatureAuthorizationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "responseStatus_",
        };
        java.lang.String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SetFeatureAuthorizationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SetFeatureAuthorizationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetFeatureAuthorizationResponse>(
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


private static final SetFeatureAuthorizationResponse DEFAULT_INSTANCE = new SetFeatureAuthorizationResponse();
static {
  GeneratedMessageLite.registerDefaultInstance(
      SetFeatureAuthorizationResponse.class, DEFAULT_INSTANCE);
  }

  /**
   * Get default instance
   * @return default instance
   */
  public static SetFeatureAuthorizationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SetFeatureAuthorizationResponse> PARSER;

  /**
   * Parser
   * @return Parser
   */
  public static com.google.protobuf.Parser<SetFeatureAuthorizationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
