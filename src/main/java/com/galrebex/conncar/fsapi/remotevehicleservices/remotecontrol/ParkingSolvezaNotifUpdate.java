package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaNotif;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaNotifUpdate extends GeneratedMessageLite<ParkingSolvezaNotifUpdate, ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder> implements MessageLiteOrBuilder {
   public static final int SERVICE_NOTIF_FIELD_NUMBER = 1;
   private static final ParkingSolvezaNotifUpdate DEFAULT_INSTANCE;
   private static volatile Parser<ParkingSolvezaNotifUpdate> PARSER;
   private ParkingSolvezaNotif serviceNotif_;

   private ParkingSolvezaNotifUpdate() {
   }

   private void clearServiceNotif() {
      this.serviceNotif_ = null;
   }

   public static ParkingSolvezaNotifUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeServiceNotif(ParkingSolvezaNotif serviceNotif) {
      serviceNotif.getClass();
      if (this.serviceNotif_ != null && this.serviceNotif_ != ParkingSolvezaNotif.getDefaultInstance()) {
         this.serviceNotif_ = ParkingSolvezaNotif.newBuilder(this.serviceNotif_).mergeFrom(serviceNotif).buildPartial();
      } else {
         this.serviceNotif_ = serviceNotif;
      }

   }

   public static ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder newBuilder() {
      return (ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ParkingSolvezaNotifUpdate parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<ParkingSolvezaNotifUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setServiceNotif(ParkingSolvezaNotif serviceNotif) {
      serviceNotif.getClass();
      this.serviceNotif_ = serviceNotif;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ParkingSolvezaNotifUpdate();
      case NEW_BUILDER:
         return new ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"serviceNotif_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<ParkingSolvezaNotifUpdate> parser = PARSER;
         if (parser == null) {
            synchronized(ParkingSolvezaNotifUpdate.class) {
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

   public ParkingSolvezaNotif getServiceNotif() {
      ParkingSolvezaNotif serviceNotif;
      if (this.serviceNotif_ == null) {
         serviceNotif = ParkingSolvezaNotif.getDefaultInstance();
      } else {
         serviceNotif = this.serviceNotif_;
      }

      return serviceNotif;
   }

   public boolean hasServiceNotif() {
      boolean hasNotif;
      if (this.serviceNotif_ != null) {
         hasNotif = true;
      } else {
         hasNotif = false;
      }

      return hasNotif;
   }

   public static ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder newBuilder(ParkingSolvezaNotifUpdate prototype) {
      return (ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ParkingSolvezaNotifUpdate parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaNotifUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ParkingSolvezaNotifUpdate instance = new ParkingSolvezaNotifUpdate();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaNotifUpdate.class, instance);
   }

   public static final class ParkingSolvezaNotifUpdateBuilder extends GeneratedMessageLite.Builder<ParkingSolvezaNotifUpdate, ParkingSolvezaNotifUpdate.ParkingSolvezaNotifUpdateBuilder> implements MessageLiteOrBuilder {
      public ParkingSolvezaNotifUpdateBuilder() {
         super(ParkingSolvezaNotifUpdate.DEFAULT_INSTANCE);
      }
   }
}
