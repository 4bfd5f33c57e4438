package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.BatteryChargeStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargeStatusResponse extends GeneratedMessageLite<BatteryChargeStatusResponse, BatteryChargeStatusResponse.BatteryChargeStatusResponseBuilder> implements MessageLiteOrBuilder {
   public static final int BATTERY_CHARGE_STATUS_FIELD_NUMBER = 2;
   private static final BatteryChargeStatusResponse DEFAULT_INSTANCE;
   private static volatile Parser<BatteryChargeStatusResponse> PARSER;
   public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
   private BatteryChargeStatus batteryChargeStatus_;
   private ResponseStatus responseStatus_;

   static {
      BatteryChargeStatusResponse defaultInstance = new BatteryChargeStatusResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BatteryChargeStatusResponse.class, defaultInstance);
   }

   private BatteryChargeStatusResponse() {
   }

   private void clearBatteryChargeStatus() {
      this.batteryChargeStatus_ = null;
   }

   private void clearResponseStatus() {
      this.responseStatus_ = null;
   }

   public static BatteryChargeStatusResponse getDefaultInstance() {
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

   private void mergeResponseStatus(ResponseStatus value) {
      value.getClass();
      ResponseStatus current = this.responseStatus_;
      if (current != null && current != ResponseStatus.getDefaultInstance()) {
         value = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
      }

      this.responseStatus_ = value;
   }

   public static BatteryChargeStatusResponseBuilder newBuilder() {
      return (BatteryChargeStatusResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BatteryChargeStatusResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<BatteryChargeStatusResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBatteryChargeStatus(BatteryChargeStatus value) {
      value.getClass();
      this.batteryChargeStatus_ = value;
   }

   private void setResponseStatus(ResponseStatus value) {
      value.getClass();
      this.responseStatus_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BatteryChargeStatusResponse();
      case NEW_BUILDER:
         return new BatteryChargeStatusResponseBuilder();
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"responseStatus_", "batteryChargeStatus_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<BatteryChargeStatusResponse> parser = PARSER;
         if (parser == null) {
            synchronized(BatteryChargeStatusResponse.class) {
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

   public ResponseStatus getResponseStatus() {
      ResponseStatus status = this.responseStatus_;
      if (status == null) {
         status = ResponseStatus.getDefaultInstance();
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

   public boolean hasResponseStatus() {
      boolean present;
      if (this.responseStatus_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static BatteryChargeStatusResponseBuilder newBuilder(BatteryChargeStatusResponse prototype) {
      return (BatteryChargeStatusResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BatteryChargeStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatteryChargeStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatteryChargeStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatteryChargeStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatteryChargeStatusResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatteryChargeStatusResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatteryChargeStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class BatteryChargeStatusResponseBuilder extends GeneratedMessageLite.Builder<BatteryChargeStatusResponse, BatteryChargeStatusResponseBuilder> implements MessageLiteOrBuilder {
      public BatteryChargeStatusResponseBuilder() {
         super(BatteryChargeStatusResponse.DEFAULT_INSTANCE);
      }
   }
}
