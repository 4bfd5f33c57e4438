package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.CommonTypes;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaRequest extends GeneratedMessageLite<ParkingSolvezaRequest, ParkingSolvezaRequest.ParkingSolvezaRequestBuilder> implements MessageLiteOrBuilder {
   private static final ParkingSolvezaRequest DEFAULT_INSTANCE;
   private static volatile Parser<ParkingSolvezaRequest> PARSER;
   public static final int TYPE_FIELD_NUMBER = 1;
   private int type_;

   private ParkingSolvezaRequest() {
   }

   private void clearType() {
      this.type_ = 0;
   }

   public static ParkingSolvezaRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ParkingSolvezaRequest.ParkingSolvezaRequestBuilder newBuilder() {
      return (ParkingSolvezaRequest.ParkingSolvezaRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ParkingSolvezaRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<ParkingSolvezaRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setType(CommonTypes.OnOffNoReq type) {
      this.type_ = type.getNumber();
   }

   private void setTypeValue(int typeValue) {
      this.type_ = typeValue;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ParkingSolvezaRequest();
      case NEW_BUILDER:
         return new ParkingSolvezaRequest.ParkingSolvezaRequestBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"type_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<ParkingSolvezaRequest> parser = PARSER;
         if (parser == null) {
            synchronized(ParkingSolvezaRequest.class) {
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

   public CommonTypes.OnOffNoReq getType() {
      CommonTypes.OnOffNoReq parsed = CommonTypes.OnOffNoReq.forNumber(this.type_);
      CommonTypes.OnOffNoReq type;
      if (parsed == null) {
         type = CommonTypes.OnOffNoReq.UNRECOGNIZED;
      } else {
         type = parsed;
      }

      return type;
   }

   public int getTypeValue() {
      return this.type_;
   }

   public static ParkingSolvezaRequest.ParkingSolvezaRequestBuilder newBuilder(ParkingSolvezaRequest prototype) {
      return (ParkingSolvezaRequest.ParkingSolvezaRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ParkingSolvezaRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ParkingSolvezaRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ParkingSolvezaRequest instance = new ParkingSolvezaRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaRequest.class, instance);
   }

   public static final class ParkingSolvezaRequestBuilder extends GeneratedMessageLite.Builder<ParkingSolvezaRequest, ParkingSolvezaRequest.ParkingSolvezaRequestBuilder> implements MessageLiteOrBuilder {
      public ParkingSolvezaRequestBuilder() {
         super(ParkingSolvezaRequest.DEFAULT_INSTANCE);
      }

      public ParkingSolvezaRequest.ParkingSolvezaRequestBuilder setType(CommonTypes.OnOffNoReq type) {
         this.copyOnWrite();
         ((ParkingSolvezaRequest)this.instance).setType(type);
         return this;
      }
   }
}
