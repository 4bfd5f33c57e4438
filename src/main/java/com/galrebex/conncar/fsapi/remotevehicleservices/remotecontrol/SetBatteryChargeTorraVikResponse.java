package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class SetBatteryChargeTorraVikResponse extends
    GeneratedMessageLite<SetBatteryChargeTorraVikResponse,
        SetBatteryChargeTorraVikResponse.Builder> implements
    MessageLiteOrBuilder {
  private SetBatteryChargeTorraVikResponse() {
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private ResponseStatus responseStatus_;

  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }

  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }

  private void setResponseStatus(ResponseStatus value) { value.getClass();
  this . responseStatus_ = value ;
    
  }

  private void clearResponseStatus() {  responseStatus_ = null;
    
  }

  private void mergeResponseStatus(ResponseStatus value) { value.getClass();
  if (responseStatus_ != null &&
        responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
        ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
    
  }

  public static SetBatteryChargeTorraVikResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetBatteryChargeTorraVikResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTorraVikResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTorraVikResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetBatteryChargeTorraVikResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SetBatteryChargeTorraVikResponse, Builder> implements
      MessageLiteOrBuilder {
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

    public Builder clearResponseStatus() {  copyOnWrite();
      instance.clearResponseStatus();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetBatteryChargeTorraVikResponse();
      }
      case NEW_BUILDER: {
        return new SetBatteryChargeTorraVikResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "responseStatus_",
          };
          // Field layout descriptor read by the protobuf runtime
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created once, guarded by double-checked locking
        Parser<SetBatteryChargeTorraVikResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SetBatteryChargeTorraVikResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<SetBatteryChargeTorraVikResponse>(DEFAULT_INSTANCE);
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


  private static final SetBatteryChargeTorraVikResponse DEFAULT_INSTANCE;
  static {
    SetBatteryChargeTorraVikResponse defaultInstance = new SetBatteryChargeTorraVikResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetBatteryChargeTorraVikResponse.class, defaultInstance);
  }

  public static SetBatteryChargeTorraVikResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetBatteryChargeTorraVikResponse> PARSER;

  public static Parser<SetBatteryChargeTorraVikResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
