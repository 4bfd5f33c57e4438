package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DashboardStatusUpdate extends GeneratedMessageLite<DashboardStatusUpdate, DashboardStatusUpdate.DashboardStatusUpdateBuilder> implements MessageLiteOrBuilder {
   public static final int DASHBOARD_STATUS_FIELD_NUMBER = 1;
   private static final DashboardStatusUpdate DEFAULT_INSTANCE;
   private static volatile Parser<DashboardStatusUpdate> PARSER;
   private DashboardStatus dashboardStatus_;

   static {
      DashboardStatusUpdate instance = new DashboardStatusUpdate();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DashboardStatusUpdate.class, instance);
   }

   private DashboardStatusUpdate() {
   }

   // Static entry points to the private mutators.
   public static void access$100(DashboardStatusUpdate update, DashboardStatus status) {
      update.setDashboardStatus(status);
   }

   public static void access$200(DashboardStatusUpdate update, DashboardStatus status) {
      update.mergeDashboardStatus(status);
   }

   public static void access$300(DashboardStatusUpdate update) {
      update.clearDashboardStatus();
   }

   private void clearDashboardStatus() {
      this.dashboardStatus_ = null;
   }

   public static DashboardStatusUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDashboardStatus(DashboardStatus value) {
      value.getClass();
      DashboardStatus current = this.dashboardStatus_;
      if (current != null && current != DashboardStatus.getDefaultInstance()) {
         this.dashboardStatus_ = DashboardStatus.newBuilder(this.dashboardStatus_).mergeFrom(value).buildPartial();
      } else {
         this.dashboardStatus_ = value;
      }
   }

   public static DashboardStatusUpdate parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static DashboardStatusUpdate parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<DashboardStatusUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDashboardStatus(DashboardStatus value) {
      value.getClass();
      this.dashboardStatus_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DashboardStatusUpdate();
         case NEW_BUILDER:
            return new DashboardStatusUpdate.DashboardStatusUpdateBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"dashboardStatus_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (DashboardStatusUpdate.class) {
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

   public DashboardStatus getDashboardStatus() {
      DashboardStatus status = this.dashboardStatus_;
      DashboardStatus result = status;
      if (status == null) {
         result = DashboardStatus.getDefaultInstance();
      }

      return result;
   }

   public boolean hasDashboardStatus() {
      boolean hasStatus;
      if (this.dashboardStatus_ != null) {
         hasStatus = true;
      } else {
         hasStatus = false;
      }

      return hasStatus;
   }

   public static DashboardStatusUpdate.DashboardStatusUpdateBuilder newBuilder() {
      return (DashboardStatusUpdate.DashboardStatusUpdateBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DashboardStatusUpdate.DashboardStatusUpdateBuilder newBuilder(DashboardStatusUpdate update) {
      return (DashboardStatusUpdate.DashboardStatusUpdateBuilder)DEFAULT_INSTANCE.createBuilder(update);
   }

   public static DashboardStatusUpdate parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DashboardStatusUpdate parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static DashboardStatusUpdate parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
   }

   public static DashboardStatusUpdate parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
   }

   public static DashboardStatusUpdate parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static DashboardStatusUpdate parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static DashboardStatusUpdate parseFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static DashboardStatusUpdate parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static DashboardStatusUpdate parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DashboardStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class DashboardStatusUpdateBuilder extends GeneratedMessageLite.Builder<DashboardStatusUpdate, DashboardStatusUpdate.DashboardStatusUpdateBuilder> implements MessageLiteOrBuilder {
      public DashboardStatusUpdateBuilder() {
         super(DashboardStatusUpdate.DEFAULT_INSTANCE);
      }
   }
}
