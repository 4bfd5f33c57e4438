package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** <p>
   * Request model for setting the battery charge amperage limit
   * </p> */
public final class SetBatteryChargeTorraVikRequest extends GeneratedMessageLite<SetBatteryChargeTorraVikRequest, SetBatteryChargeTorraVikRequest.Builder> implements MessageLiteOrBuilder {
  
  /** <p>
     * The amperage limit
     * </p> */
  public static final int BATTERY_CHARGE_AMPERAGE_LIMIT_FIELD_NUMBER = 1;
  private static final SetBatteryChargeTorraVikRequest DEFAULT_INSTANCE = new SetBatteryChargeTorraVikRequest();
  private static volatile Parser<SetBatteryChargeTorraVikRequest> PARSER;
  private int batteryChargeTorraVik_;
  
  private SetBatteryChargeTorraVikRequest() {
  }
  
  private void clearBatteryChargeTorraVik() {
    batteryChargeTorraVik_ = 0;
  }
  
  public static SetBatteryChargeTorraVikRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static SetBatteryChargeTorraVikRequest.Builder newBuilder() {
    return (SetBatteryChargeTorraVikRequest.Builder) DEFAULT_INSTANCE
        .createBuilder();
  }
  
  public static SetBatteryChargeTorraVikRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }
  
  public static Parser<SetBatteryChargeTorraVikRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setBatteryChargeTorraVik(int value) {
    
    batteryChargeTorraVik_ = value;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetBatteryChargeTorraVikRequest();
      }
      case NEW_BUILDER: {
        return new SetBatteryChargeTorraVikRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "batteryChargeTorraVik_"
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetBatteryChargeTorraVikRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetBatteryChargeTorraVikRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SetBatteryChargeTorraVikRequest>(
                  DEFAULT_INSTANCE);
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
  
  /** <p>
     * The amperage limit
     * </p> */
  public int getBatteryChargeTorraVik() {
    return batteryChargeTorraVik_;
  }
  
  static {
    GeneratedMessageLite.registerDefaultInstance(SetBatteryChargeTorraVikRequest.class, DEFAULT_INSTANCE);
  }
  
  public static SetBatteryChargeTorraVikRequest.Builder newBuilder(SetBatteryChargeTorraVikRequest prototype) {
    return (SetBatteryChargeTorraVikRequest.Builder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }
  
  public static SetBatteryChargeTorraVikRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetBatteryChargeTorraVikRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /** <p>
     * Request model for setting the battery charge amperage limit
     * </p> */
  public static final class Builder extends GeneratedMessageLite.Builder<SetBatteryChargeTorraVikRequest, SetBatteryChargeTorraVikRequest.Builder> implements MessageLiteOrBuilder {
    
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    /** <p>
       * The amperage limit
       * </p> */
    public SetBatteryChargeTorraVikRequest.Builder setBatteryChargeTorraVik(int value) {
      copyOnWrite();
      instance.setBatteryChargeTorraVik(value);
      return this;
    }
  }
}
