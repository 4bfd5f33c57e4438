package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OdometerData extends GeneratedMessageLite<OdometerData, OdometerData.OdometerDataBuilder> implements MessageLiteOrBuilder {
   private static final OdometerData DEFAULT_INSTANCE;
   public static final int METER_RESOLUTION_FIELD_NUMBER = 1;
   public static final int ODOMETER_VALUE_FIELD_NUMBER = 2;
   private static volatile Parser<OdometerData> PARSER;
   private boolean meterResolution_;
   private int odometerValue_;

   static {
      OdometerData instance = new OdometerData();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OdometerData.class, instance);
   }

   private OdometerData() {
   }

   // Static entry points to the private mutators.
   public static void access$100(OdometerData data, boolean value) {
      data.setMeterResolution(value);
   }

   public static void access$200(OdometerData data) {
      data.clearMeterResolution();
   }

   public static void access$300(OdometerData data, int value) {
      data.setOdometerValue(value);
   }

   public static void access$400(OdometerData data) {
      data.clearOdometerValue();
   }

   private void clearMeterResolution() {
      this.meterResolution_ = false;
   }

   private void clearOdometerValue() {
      this.odometerValue_ = 0;
   }

   public static OdometerData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OdometerData.OdometerDataBuilder newBuilder() {
      return (OdometerData.OdometerDataBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static OdometerData parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static OdometerData parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<OdometerData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMeterResolution(boolean value) {
      this.meterResolution_ = value;
   }

   private void setOdometerValue(int value) {
      this.odometerValue_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new OdometerData();
         case NEW_BUILDER:
            return new OdometerData.OdometerDataBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"meterResolution_", "odometerValue_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0004", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (OdometerData.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public boolean getMeterResolution() {
      return this.meterResolution_;
   }

   public int getOdometerValue() {
      return this.odometerValue_;
   }

   public static OdometerData.OdometerDataBuilder newBuilder(OdometerData data) {
      return (OdometerData.OdometerDataBuilder)DEFAULT_INSTANCE.createBuilder(data);
   }

   public static OdometerData parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static OdometerData parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static OdometerData parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
   }

   public static OdometerData parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
   }

   public static OdometerData parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static OdometerData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static OdometerData parseFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static OdometerData parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static OdometerData parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static OdometerData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class OdometerDataBuilder extends GeneratedMessageLite.Builder<OdometerData, OdometerData.OdometerDataBuilder> implements MessageLiteOrBuilder {
      public OdometerDataBuilder() {
         super(OdometerData.DEFAULT_INSTANCE);
      }
   }
}
