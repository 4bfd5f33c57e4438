package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$TailgateControlResponse extends GeneratedMessageLite<InvocationProtos$TailgateControlResponse, InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder> implements MessageLiteOrBuilder {
   private static final InvocationProtos$TailgateControlResponse DEFAULT_INSTANCE;
   public static final int RESPONSE_FIELD_NUMBER = 1;
   private int bitField0_;
   private InvocationProtos$InvocationResponse response_;
   private static volatile Parser<InvocationProtos$TailgateControlResponse> PARSER;

   private InvocationProtos$TailgateControlResponse() {
   }

   public static InvocationProtos$TailgateControlResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearResponse() {
      this.response_ = null;
      this.bitField0_ &= -2;
   }

   public static InvocationProtos$TailgateControlResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeResponse(InvocationProtos$InvocationResponse response) {
      response.getClass();
      InvocationProtos$InvocationResponse current = this.response_;
      if (current != null && current != InvocationProtos$InvocationResponse.getDefaultInstance()) {
         this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
      } else {
         this.response_ = response;
      }

      this.bitField0_ |= 1;
   }

   public static InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder newBuilder() {
      return (InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder newBuilder(InvocationProtos$TailgateControlResponse prototype) {
      return (InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static InvocationProtos$TailgateControlResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$TailgateControlResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$TailgateControlResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<InvocationProtos$TailgateControlResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setResponse(InvocationProtos$InvocationResponse response) {
      response.getClass();
      this.response_ = response;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "response_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case NEW_MUTABLE_INSTANCE:
         return new InvocationProtos$TailgateControlResponse();
      case NEW_BUILDER:
         return new InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder(null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<InvocationProtos$TailgateControlResponse> parser = PARSER;
         if (parser == null) {
            synchronized(InvocationProtos$TailgateControlResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public InvocationProtos$InvocationResponse getResponse() {
      InvocationProtos$InvocationResponse response = this.response_;
      if (response == null) {
         response = InvocationProtos$InvocationResponse.getDefaultInstance();
      }

      return response;
   }

   public boolean hasResponse() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   static {
      InvocationProtos$TailgateControlResponse instance = new InvocationProtos$TailgateControlResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(InvocationProtos$TailgateControlResponse.class, instance);
   }

   public static final class TailgateControlResponseBuilder extends Builder<InvocationProtos$TailgateControlResponse, InvocationProtos$TailgateControlResponse.TailgateControlResponseBuilder> implements MessageLiteOrBuilder {
      public TailgateControlResponseBuilder() {
         super(InvocationProtos$TailgateControlResponse.defaultInstance());
      }

      // The parameter only selects this constructor; it is always null.
      public TailgateControlResponseBuilder(PlaceholderN marker) {
         this();
      }
   }
}
