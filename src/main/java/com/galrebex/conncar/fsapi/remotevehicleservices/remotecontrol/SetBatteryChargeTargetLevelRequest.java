package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class SetBatteryChargeTargetLevelRequest extends
    GeneratedMessageLite<SetBatteryChargeTargetLevelRequest, SetBatteryChargeTargetLevelRequest.Builder> implements
    MessageLiteOrBuilder {
  private SetBatteryChargeTargetLevelRequest() {
  }
  public static final int BATTERY_CHARGE_TARGET_LEVEL_FIELD_NUMBER = 1;
  private int batteryChargeTargetLevel_;

  public int getBatteryChargeTargetLevel() {
    return batteryChargeTargetLevel_;
  }

  private void setBatteryChargeTargetLevel(int value) {
    
    batteryChargeTargetLevel_ = value;
  }

  private void clearBatteryChargeTargetLevel() {
    
    batteryChargeTargetLevel_ = 0;
  }

  public static final int CHARGE_TARGET_LEVEL_SETTING_TYPE_FIELD_NUMBER = 2;
  private int chargeTargetLevelSettingType_;

  public int getChargeTargetLevelSettingTypeValue() {
    return chargeTargetLevelSettingType_;
  }

  public ChargeTargetLevelSettingType getChargeTargetLevelSettingType() {
    ChargeTargetLevelSettingType result = ChargeTargetLevelSettingType.forNumber(chargeTargetLevelSettingType_);
    return result == null ? ChargeTargetLevelSettingType.UNRECOGNIZED : result;
  }

  private void setChargeTargetLevelSettingTypeValue(int value) {
      chargeTargetLevelSettingType_ = value;
  }

  private void setChargeTargetLevelSettingType(ChargeTargetLevelSettingType value) {
      chargeTargetLevelSettingType_ = value.getNumber();
    
  }

  private void clearChargeTargetLevelSettingType() {
    
    chargeTargetLevelSettingType_ = 0;
  }

  public static SetBatteryChargeTargetLevelRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetBatteryChargeTargetLevelRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTargetLevelRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetBatteryChargeTargetLevelRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetBatteryChargeTargetLevelRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SetBatteryChargeTargetLevelRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setBatteryChargeTargetLevel(int value) {
      copyOnWrite();
      instance.setBatteryChargeTargetLevel(value);
      return this;
    }

    public Builder clearBatteryChargeTargetLevel() {
      copyOnWrite();
      instance.clearBatteryChargeTargetLevel();
      return this;
    }

    public Builder setChargeTargetLevelSettingTypeValue(int value) {
      copyOnWrite();
      instance.setChargeTargetLevelSettingTypeValue(value);
      return this;
    }

    public Builder setChargeTargetLevelSettingType(ChargeTargetLevelSettingType value) {
      copyOnWrite();
      instance.setChargeTargetLevelSettingType(value);
      return this;
    }

    public Builder clearChargeTargetLevelSettingType() {
      copyOnWrite();
      instance.clearChargeTargetLevelSettingType();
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
        return new SetBatteryChargeTargetLevelRequest();
      }
      case NEW_BUILDER: {
        return new SetBatteryChargeTargetLevelRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "batteryChargeTargetLevel_",
            "chargeTargetLevelSettingType_",
          };
          // Field layout descriptor read by the protobuf runtime
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b" +
              "\u0002\f";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created once, guarded by double-checked locking
        Parser<SetBatteryChargeTargetLevelRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetBatteryChargeTargetLevelRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<SetBatteryChargeTargetLevelRequest>(DEFAULT_INSTANCE);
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


  private static final SetBatteryChargeTargetLevelRequest DEFAULT_INSTANCE;
  static {
    SetBatteryChargeTargetLevelRequest defaultInstance = new SetBatteryChargeTargetLevelRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetBatteryChargeTargetLevelRequest.class, defaultInstance);
  }

  public static SetBatteryChargeTargetLevelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetBatteryChargeTargetLevelRequest> PARSER;

  public static Parser<SetBatteryChargeTargetLevelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
