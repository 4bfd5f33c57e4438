package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetDranoVoRequest extends GeneratedMessageLite<
        SetDranoVoRequest, SetDranoVoRequest.Builder> implements
        MessageLiteOrBuilder {
  private SetDranoVoRequest() {}
  private int bitField0_;
  public static final int REQUEST_FIELD_NUMBER = 1;
  private com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest request_;

  public boolean hasRequest() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest getRequest() {
    return request_ == null ? com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest.getDefaultInstance() : request_;
  }

  private void setRequest(
      com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest value) {
    value.getClass();
  request_ = value;
    bitField0_ |= 0x00000001;
    }

  private void mergeRequest(ChronosRequest value) {
    value.getClass();
    if (request_ != null &&
        request_ != ChronosRequest.getDefaultInstance()) {
      request_ =
        ChronosRequest.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearRequest() {  request_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int CHARGE_TIMER_FIELD_NUMBER = 2;
  private com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo dranoVo_;

  public boolean hasDranoVo() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo getDranoVo() {
    return dranoVo_ == null ? com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo.getDefaultInstance() : dranoVo_;
  }

  private void setDranoVo(
      com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo value) {
    value.getClass();
  dranoVo_ = value;
    bitField0_ |= 0x00000002;
    }

  private void mergeDranoVo(SetDranoVo value) {
    value.getClass();
    if (dranoVo_ != null &&
        dranoVo_ != SetDranoVo.getDefaultInstance()) {
      dranoVo_ =
        SetDranoVo.newBuilder(dranoVo_).mergeFrom(value).buildPartial();
    } else {
      dranoVo_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void clearDranoVo() {  dranoVo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static SetDranoVoRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVoRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVoRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVoRequest parseFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SetDranoVoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetDranoVoRequest parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SetDranoVoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetDranoVoRequest parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SetDranoVoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SetDranoVoRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SetDranoVoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SetDranoVoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetDranoVoRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetDranoVoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "request_",
            "dranoVo_",
          };
          // Encoded field layout read by the lite runtime, in the order of the names above
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetDranoVoRequest> PARSER = 
            com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest.PARSER;
        if (PARSER == null) {
          synchronized (SetDranoVoRequest.class) {
            PARSER =
                com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest.PARSER;
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest.PARSER = PARSER;
            }
          }
        }
        return PARSER;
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

  private static final com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVoRequest DEFAULT_INSTANCE;

  static {
    // New instances are implicitly initialized with the default value
    // for numeric fields
    // and null or empty strings for object fields.
    // Therefore, there is no need to explicitly initialize fields
    // to those types of default values.
    SetDranoVoRequest defaultInstance = new SetDranoVoRequest();
    GeneratedMessageLite.registerDefaultInstance(SetDranoVoRequest.class,
        defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<SetDranoVoRequest> PARSER;
}
