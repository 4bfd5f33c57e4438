package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.BatteryChargeStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargeStatusUpdate extends GeneratedMessageLite<BatteryChargeStatusUpdate, BatteryChargeStatusUpdate.BatteryChargeStatusUpdateBuilder> implements MessageLiteOrBuilder {
   public static final int BATTERY_CHARGE_STATUS_FIELD_NUMBER = 1;
   private static final BatteryChargeStatusUpdate DEFAULT_INSTANCE;
   private static volatile Parser<BatteryChargeStatusUpdate> PARSER;
   private BatteryChargeStatus batteryChargeStatus_;

   static {
      BatteryChargeStatusUpdate defaultInstance = new BatteryChargeStatusUpdate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BatteryChargeStatusUpdate.class, defaultInstance);
   }

   private BatteryChargeStatusUpdate() {
   }

   private void clearBatteryChargeStatus() {
      this.batteryChargeStatus_ = null;
   }

   public static BatteryChargeStatusUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeBatteryChargeStatus(BatteryChargeStatus value) {
      value.getClass();
      BatteryChargeStatus current = this.batteryChargeStatus_;
      if (current != null && current != BatteryChargeStatus.getDefaultInstance()) {
         value = BatteryChargeStatus.newBuilder(this.batteryChargeStatus_).mergeFrom(value).buildPartial();
      }

      this.batteryChargeStatus_ = value;
   }

   public static BatteryChargeStatusUpdateBuilder newBuilder() {
      return (BatteryChargeStatusUpdateBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BatteryChargeStatusUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<BatteryChargeStatusUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBatteryChargeStatus(BatteryChargeStatus value) {
      value.getClass();
      this.batteryChargeStatus_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BatteryChargeStatusUpdate();
      case NEW_BUILDER:
         return new BatteryChargeStatusUpdateBuilder();
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"batteryChargeStatus_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<BatteryChargeStatusUpdate> parser = PARSER;
         if (parser == null) {
            synchronized(BatteryChargeStatusUpdate.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public BatteryChargeStatus getBatteryChargeStatus() {
      BatteryChargeStatus status = this.batteryChargeStatus_;
      if (status == null) {
         status = BatteryChargeStatus.getDefaultInstance();
      }

      return status;
   }

   public boolean hasBatteryChargeStatus() {
      boolean present;
      if (this.batteryChargeStatus_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static BatteryChargeStatusUpdateBuilder newBuilder(BatteryChargeStatusUpdate prototype) {
      return (BatteryChargeStatusUpdateBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BatteryChargeStatusUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatteryChargeStatusUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatteryChargeStatusUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatteryChargeStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatteryChargeStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class BatteryChargeStatusUpdateBuilder extends GeneratedMessageLite.Builder<BatteryChargeStatusUpdate, BatteryChargeStatusUpdateBuilder> implements MessageLiteOrBuilder {
      public BatteryChargeStatusUpdateBuilder() {
         super(BatteryChargeStatusUpdate.DEFAULT_INSTANCE);
      }
   }
}
