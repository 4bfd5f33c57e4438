package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaResponse extends GeneratedMessageLite<ParkingSolvezaResponse, ParkingSolvezaResponse.ParkingSolvezaResponseBuilder> implements MessageLiteOrBuilder {
   private static final ParkingSolvezaResponse DEFAULT_INSTANCE;
   private static volatile Parser<ParkingSolvezaResponse> PARSER;
   public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
   private ResponseStatus responseStatus_;

   private ParkingSolvezaResponse() {
   }

   private void clearResponseStatus() {
      this.responseStatus_ = null;
   }

   public static ParkingSolvezaResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeResponseStatus(ResponseStatus responseStatus) {
      responseStatus.getClass();
      if (this.responseStatus_ != null && this.responseStatus_ != ResponseStatus.getDefaultInstance()) {
         this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(responseStatus).buildPartial();
      } else {
         this.responseStatus_ = responseStatus;
      }

   }

   public static ParkingSolvezaResponse.ParkingSolvezaResponseBuilder newBuilder() {
      return (ParkingSolvezaResponse.ParkingSolvezaResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ParkingSolvezaResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<ParkingSolvezaResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setResponseStatus(ResponseStatus responseStatus) {
      responseStatus.getClass();
      this.responseStatus_ = responseStatus;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ParkingSolvezaResponse();
      case NEW_BUILDER:
         return new ParkingSolvezaResponse.ParkingSolvezaResponseBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"responseStatus_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<ParkingSolvezaResponse> parser = PARSER;
         if (parser == null) {
            synchronized(ParkingSolvezaResponse.class) {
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

   public ResponseStatus getResponseStatus() {
      ResponseStatus responseStatus;
      if (this.responseStatus_ == null) {
         responseStatus = ResponseStatus.getDefaultInstance();
      } else {
         responseStatus = this.responseStatus_;
      }

      return responseStatus;
   }

   public boolean hasResponseStatus() {
      boolean hasStatus;
      if (this.responseStatus_ != null) {
         hasStatus = true;
      } else {
         hasStatus = false;
      }

      return hasStatus;
   }

   public static ParkingSolvezaResponse.ParkingSolvezaResponseBuilder newBuilder(ParkingSolvezaResponse prototype) {
      return (ParkingSolvezaResponse.ParkingSolvezaResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ParkingSolvezaResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ParkingSolvezaResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ParkingSolvezaResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static ParkingSolvezaResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ParkingSolvezaResponse instance = new ParkingSolvezaResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaResponse.class, instance);
   }

   public static final class ParkingSolvezaResponseBuilder extends GeneratedMessageLite.Builder<ParkingSolvezaResponse, ParkingSolvezaResponse.ParkingSolvezaResponseBuilder> implements MessageLiteOrBuilder {
      public ParkingSolvezaResponseBuilder() {
         super(ParkingSolvezaResponse.DEFAULT_INSTANCE);
      }
   }
}
