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

public final class InvocationProtos$UnlockRequest extends GeneratedMessageLite<InvocationProtos$UnlockRequest, InvocationProtos$UnlockRequest.UnlockRequestBuilder> implements MessageLiteOrBuilder {
   private static final InvocationProtos$UnlockRequest DEFAULT_INSTANCE;
   public static final int REQUEST_FIELD_NUMBER = 1;
   private static volatile Parser<InvocationProtos$UnlockRequest> PARSER;
   public static final int UNLOCK_TYPE_FIELD_NUMBER = 2;
   private int bitField0_;
   private InvocationProtos$InvocationRequest request_;
   private int unlockType_;

   private InvocationProtos$UnlockRequest() {
   }

   public static void assignRequest(InvocationProtos$UnlockRequest message, InvocationProtos$InvocationRequest request) {
      message.setRequest(request);
   }

   public static InvocationProtos$UnlockRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearRequest() {
      this.request_ = null;
      this.bitField0_ &= -2;
   }

   private void clearUnlockType() {
      this.unlockType_ = 0;
   }

   public static InvocationProtos$UnlockRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeRequest(InvocationProtos$InvocationRequest request) {
      request.getClass();
      InvocationProtos$InvocationRequest current = this.request_;
      if (current != null && current != InvocationProtos$InvocationRequest.getDefaultInstance()) {
         this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
      } else {
         this.request_ = request;
      }

      this.bitField0_ |= 1;
   }

   public static InvocationProtos$UnlockRequest.UnlockRequestBuilder newBuilder() {
      return (InvocationProtos$UnlockRequest.UnlockRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static InvocationProtos$UnlockRequest.UnlockRequestBuilder newBuilder(InvocationProtos$UnlockRequest prototype) {
      return (InvocationProtos$UnlockRequest.UnlockRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static InvocationProtos$UnlockRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UnlockRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UnlockRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<InvocationProtos$UnlockRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setRequest(InvocationProtos$InvocationRequest request) {
      request.getClass();
      this.request_ = request;
      this.bitField0_ |= 1;
   }

   private void setUnlockType(InvocationProtos$UnlockType type) {
      this.unlockType_ = type.getNumber();
   }

   private void setUnlockTypeValue(int value) {
      this.unlockType_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "request_", "unlockType_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", objects);
      case NEW_MUTABLE_INSTANCE:
         return new InvocationProtos$UnlockRequest();
      case NEW_BUILDER:
         return new InvocationProtos$UnlockRequest.UnlockRequestBuilder(null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<InvocationProtos$UnlockRequest> parser = PARSER;
         if (parser == null) {
            synchronized(InvocationProtos$UnlockRequest.class) {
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

   public InvocationProtos$InvocationRequest getRequest() {
      InvocationProtos$InvocationRequest request = this.request_;
      if (request == null) {
         request = InvocationProtos$InvocationRequest.getDefaultInstance();
      }

      return request;
   }

   public InvocationProtos$UnlockType getUnlockType() {
      InvocationProtos$UnlockType found = InvocationProtos$UnlockType.forNumber(this.unlockType_);
      InvocationProtos$UnlockType type;
      if (found == null) {
         type = InvocationProtos$UnlockType.UNRECOGNIZED;
      } else {
         type = found;
      }

      return type;
   }

   public int getUnlockTypeValue() {
      return this.unlockType_;
   }

   public boolean hasRequest() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   static {
      InvocationProtos$UnlockRequest instance = new InvocationProtos$UnlockRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(InvocationProtos$UnlockRequest.class, instance);
   }

   public static final class UnlockRequestBuilder extends Builder<InvocationProtos$UnlockRequest, InvocationProtos$UnlockRequest.UnlockRequestBuilder> implements MessageLiteOrBuilder {
      public UnlockRequestBuilder() {
         super(InvocationProtos$UnlockRequest.defaultInstance());
      }

      // The parameter only selects this constructor; it is always null.
      public UnlockRequestBuilder(PlaceholderN marker) {
         this();
      }

      public InvocationProtos$UnlockRequest.UnlockRequestBuilder setRequest(InvocationProtos$InvocationRequest request) {
         this.copyOnWrite();
         InvocationProtos$UnlockRequest.assignRequest(this.instance, request);
         return this;
      }
   }
}
