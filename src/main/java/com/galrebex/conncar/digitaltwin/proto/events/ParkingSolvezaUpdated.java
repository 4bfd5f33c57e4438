package com.galrebex.conncar.digitaltwin.proto.events;


import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaUpdated extends GeneratedMessageLite<ParkingSolvezaUpdated, ParkingSolvezaUpdated.Builder> implements MessageLiteOrBuilder {
   public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int PARKING_SOLVEZA_FIELD_NUMBER = 4;
   private static volatile Parser<ParkingSolvezaUpdated> PARSER;
   public static final int VIN_FIELD_NUMBER = 2;
   private static final ParkingSolvezaUpdated DEFAULT_INSTANCE = new ParkingSolvezaUpdated();
   // Field names are looked up by reflection through the message info in dynamicMethod.
   private Timestamp eventTimestamp_;
   private String id_;
   private ParkingSolveza parkingSolveza_;
   private String vin_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaUpdated.class, DEFAULT_INSTANCE);
   }

   private ParkingSolvezaUpdated() {
      this.id_ = "";
      this.vin_ = "";
   }

   public static ParkingSolvezaUpdated defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearEventTimestamp() {
      this.eventTimestamp_ = null;
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearParkingSolveza() {
      this.parkingSolveza_ = null;
   }

   private void clearVin() {
      this.vin_ = getDefaultInstance().getVin();
   }

   public static ParkingSolvezaUpdated getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEventTimestamp(Timestamp value) {
      value.getClass();
      Timestamp current = this.eventTimestamp_;
      if (current != null && current != Timestamp.getDefaultInstance()) {
         this.eventTimestamp_ = (Timestamp)Timestamp.newBuilder(this.eventTimestamp_).mergeFrom(value).buildPartial();
      } else {
         this.eventTimestamp_ = value;
      }
   }

   private void mergeParkingSolveza(ParkingSolveza value) {
      value.getClass();
      ParkingSolveza current = this.parkingSolveza_;
      if (current != null && current != ParkingSolveza.getDefaultInstance()) {
         this.parkingSolveza_ = (ParkingSolveza)ParkingSolveza.newBuilder(this.parkingSolveza_).mergeFrom(value).buildPartial();
      } else {
         this.parkingSolveza_ = value;
      }
   }

   public static ParkingSolvezaUpdated.Builder newBuilder() {
      return (ParkingSolvezaUpdated.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ParkingSolvezaUpdated parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return (ParkingSolvezaUpdated)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaUpdated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<ParkingSolvezaUpdated> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEventTimestamp(Timestamp value) {
      value.getClass();
      this.eventTimestamp_ = value;
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setParkingSolveza(ParkingSolveza value) {
      value.getClass();
      this.parkingSolveza_ = value;
   }

   private void setVin(String value) {
      value.getClass();
      this.vin_ = value;
   }

   private void setVinBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.vin_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ParkingSolvezaUpdated();
      case NEW_BUILDER:
         return new ParkingSolvezaUpdated.Builder((BuilderAccessToken)null);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"id_", "vin_", "eventTimestamp_", "parkingSolveza_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\t\u0004\t", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<ParkingSolvezaUpdated> parser = PARSER;
         if (parser == null) {
            synchronized(ParkingSolvezaUpdated.class) {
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

   public Timestamp getEventTimestamp() {
      Timestamp value = this.eventTimestamp_;
      return value == null ? Timestamp.getDefaultInstance() : value;
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public ParkingSolveza getParkingSolveza() {
      ParkingSolveza value = this.parkingSolveza_;
      return value == null ? ParkingSolveza.getDefaultInstance() : value;
   }

   public String getVin() {
      return this.vin_;
   }

   public ByteString getVinBytes() {
      return ByteString.copyFromUtf8(this.vin_);
   }

   public boolean hasEventTimestamp() {
      boolean present;
      if (this.eventTimestamp_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasParkingSolveza() {
      boolean present;
      if (this.parkingSolveza_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static ParkingSolvezaUpdated.Builder newBuilder(ParkingSolvezaUpdated prototype) {
      return (ParkingSolvezaUpdated.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ParkingSolvezaUpdated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (ParkingSolvezaUpdated)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ParkingSolvezaUpdated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaUpdated parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaUpdated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaUpdated parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaUpdated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaUpdated parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaUpdated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ParkingSolvezaUpdated parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ParkingSolvezaUpdated)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ParkingSolvezaUpdated, ParkingSolvezaUpdated.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(ParkingSolvezaUpdated.defaultInstance());
      }

      public Builder(BuilderAccessToken marker) {
         this();
      }
   }
}
