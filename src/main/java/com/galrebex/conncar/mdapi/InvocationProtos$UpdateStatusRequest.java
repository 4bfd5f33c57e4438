package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$UpdateStatusRequest extends GeneratedMessageLite<InvocationProtos$UpdateStatusRequest, InvocationProtos$UpdateStatusRequest.Builder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int REQUEST_FIELD_NUMBER = 1;
   private InvocationProtos$InvocationRequest request_;
   private static final InvocationProtos$UpdateStatusRequest DEFAULT_INSTANCE;
   private static volatile Parser<InvocationProtos$UpdateStatusRequest> PARSER;

   private InvocationProtos$UpdateStatusRequest() {
   }

   // Default instance handed to new builders.
   public static InvocationProtos$UpdateStatusRequest defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasRequest() {
      return (this.bitField0_ & 1) != 0;
   }

   public InvocationProtos$InvocationRequest getRequest() {
      return this.request_ == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : this.request_;
   }

   private void setRequest(InvocationProtos$InvocationRequest value) {
      value.getClass();
      this.request_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeRequest(InvocationProtos$InvocationRequest value) {
      value.getClass();
      if (this.request_ != null && this.request_ != InvocationProtos$InvocationRequest.getDefaultInstance()) {
         this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
      } else {
         this.request_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void clearRequest() {
      this.request_ = null;
      this.bitField0_ &= -2;
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(InputStream input) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UpdateStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UpdateStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(CodedInputStream input) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UpdateStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(InvocationProtos$UpdateStatusRequest prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new InvocationProtos$UpdateStatusRequest();
         case NEW_BUILDER:
            return new Builder(null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "request_"};
            String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<InvocationProtos$UpdateStatusRequest> parser = PARSER;
            if (parser == null) {
               synchronized(InvocationProtos$UpdateStatusRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static InvocationProtos$UpdateStatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InvocationProtos$UpdateStatusRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void assignRequest(InvocationProtos$UpdateStatusRequest message, InvocationProtos$InvocationRequest request) {
      message.setRequest(request);
   }

   static {
      DEFAULT_INSTANCE = new InvocationProtos$UpdateStatusRequest();
      GeneratedMessageLite.registerDefaultInstance(InvocationProtos$UpdateStatusRequest.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$UpdateStatusRequest, InvocationProtos$UpdateStatusRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(InvocationProtos$UpdateStatusRequest.defaultInstanceForBuilder());
      }

      public Builder setRequest(InvocationProtos$InvocationRequest value) {
         this.copyOnWrite();
         InvocationProtos$UpdateStatusRequest.assignRequest((InvocationProtos$UpdateStatusRequest)this.instance, value);
         return this;
      }

      public Builder(PlaceholderN marker) {
         this();
      }
   }
}
