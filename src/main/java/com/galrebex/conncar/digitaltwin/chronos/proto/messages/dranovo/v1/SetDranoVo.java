package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetDranoVo extends GeneratedMessageLite<
        SetDranoVo, SetDranoVo.Builder> implements
        MessageLiteOrBuilder {
  private SetDranoVo() {}
  public static final int TIMER_ID_FIELD_NUMBER = 1;
  private int timerId_;

  public int getTimerId() {
    return timerId_;
  }

  private void setTimerId(int value) {
    
    timerId_ = value;
  }

  private void clearTimerId() {
    
    timerId_ = 0;
  }

  public static final int START_FIELD_NUMBER = 2;
  private int start_;

  public int getStart() {
    return start_;
  }

  private void setStart(int value) {
    
    start_ = value;
  }

  private void clearStart() {
    
    start_ = 0;
  }

  public static final int STOP_FIELD_NUMBER = 3;
  private int stop_;

  public int getStop() {
    return stop_;
  }

  private void setStop(int value) {
    
    stop_ = value;
  }

  private void clearStop() {
    
    stop_ = 0;
  }

  public static final int ACTIVATED_FIELD_NUMBER = 4;
  private boolean activated_;

  public boolean getActivated() {
    return activated_;
  }

  private void setActivated(boolean value) {
    
    activated_ = value;
  }

  private void clearActivated() {
    
    activated_ = false;
  }

  public static final int CAR_TIME_FIELD_NUMBER = 5;
  private boolean carTime_;

  public boolean getCarTime() {
    return carTime_;
  }

  private void setCarTime(boolean value) {
    
    carTime_ = value;
  }

  private void clearCarTime() {
    
    carTime_ = false;
  }

  public static final int SET_TIME_WHEN_DEACTIVATED_FIELD_NUMBER = 8;
  private boolean setTimeWhenDeactivated_;

  public boolean getSetTimeWhenDeactivated() {
    return setTimeWhenDeactivated_;
  }

  private void setSetTimeWhenDeactivated(boolean value) {
    
    setTimeWhenDeactivated_ = value;
  }

  private void clearSetTimeWhenDeactivated() {
    
    setTimeWhenDeactivated_ = false;
  }

  public static SetDranoVo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static SetDranoVo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SetDranoVo parseFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SetDranoVo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetDranoVo parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SetDranoVo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetDranoVo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static SetDranoVo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SetDranoVo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SetDranoVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SetDranoVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SetDranoVo, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo.newBuilder()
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
        return new SetDranoVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "timerId_",
            "start_",
            "stop_",
            "activated_",
            "carTime_",
            "setTimeWhenDeactivated_",
          };
          // Encoded field layout read by the lite runtime, in the order of the names above
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\b\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u000b\u0004\u0007\u0005\u0007\b\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetDranoVo> PARSER = 
            com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo.PARSER;
        if (PARSER == null) {
          synchronized (SetDranoVo.class) {
            PARSER =
                com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo.PARSER;
            if (PARSER == null) {
              PARSER =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo.PARSER = PARSER;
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

  private static final com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1.SetDranoVo DEFAULT_INSTANCE;

  static {
    // New instances are implicitly initialized with the default value
    // for numeric fields
    // and null or empty strings for object fields.
    // Therefore, there is no need to explicitly initialize fields
    // to those types of default values.
    SetDranoVo defaultInstance = new SetDranoVo();
    GeneratedMessageLite.registerDefaultInstance(SetDranoVo.class,
        defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<SetDranoVo> PARSER;
}
