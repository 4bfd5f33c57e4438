package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HonkAndFlashResponse extends GeneratedMessageLite<
    HonkAndFlashResponse, HonkAndFlashResponse.Builder> implements
    MessageLiteOrBuilder {
  private HonkAndFlashResponse() {
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private ResponseStatus responseStatus_;

  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }

  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }

  private void setResponseStatus(ResponseStatus value) {
    value.getClass();
  responseStatus_ = value;
    
  }

  private void mergeResponseStatus(ResponseStatus value) {
    value.getClass();
  if (responseStatus_ != null &&
        responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
        ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
    
  }

  private void clearResponseStatus() {  responseStatus_ = null;
    
  }

  public static HonkAndFlashResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HonkAndFlashResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HonkAndFlashResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HonkAndFlashResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HonkAndFlashResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HonkAndFlashResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HonkAndFlashResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HonkAndFlashResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HonkAndFlashResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HonkAndFlashResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HonkAndFlashResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HonkAndFlashResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HonkAndFlashResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HonkAndFlashResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.HonkAndFlashResponse.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setResponseStatus(ResponseStatus value) {
      copyOnWrite();
      instance.setResponseStatus(value);
      return this;
      }

    public Builder mergeResponseStatus(ResponseStatus value) {
      copyOnWrite();
      instance.mergeResponseStatus(value);
      return this;
      }

    public Builder clearResponseStatus() { copyOnWrite();
      instance.clearResponseStatus();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"dynamic", "unchecked", "unused"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HonkAndFlashResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object info =
            GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                new Object[] { "responseStatus_", });
        return info;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<HonkAndFlashResponse> parser = PARSER;
        if (parser == null) {
          synchronized (HonkAndFlashResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<HonkAndFlashResponse>(DEFAULT_INSTANCE);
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


  private static final HonkAndFlashResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized as per their normal defaults,
    // so we don't need to explicitly initialize any fields.
    HonkAndFlashResponse defaultInstance = new HonkAndFlashResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      HonkAndFlashResponse.class, defaultInstance);
  }

  public static HonkAndFlashResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<HonkAndFlashResponse> PARSER;

  public static Parser<HonkAndFlashResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
