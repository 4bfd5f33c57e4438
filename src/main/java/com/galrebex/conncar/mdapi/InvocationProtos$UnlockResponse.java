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

public final class InvocationProtos$UnlockResponse extends GeneratedMessageLite<InvocationProtos$UnlockResponse, InvocationProtos$UnlockResponse.Builder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int RESPONSE_FIELD_NUMBER = 1;
   private InvocationProtos$InvocationResponse response_;
   public static final int READY_TO_UNLOCK_UNTIL_FIELD_NUMBER = 2;
   private long readyToUnlockUntil_;
   private static final InvocationProtos$UnlockResponse DEFAULT_INSTANCE;
   private static volatile Parser<InvocationProtos$UnlockResponse> PARSER;

   private InvocationProtos$UnlockResponse() {
   }

   // Default instance handed to new builders.
   public static InvocationProtos$UnlockResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasResponse() {
      return (this.bitField0_ & 1) != 0;
   }

   public InvocationProtos$InvocationResponse getResponse() {
      return this.response_ == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : this.response_;
   }

   private void setResponse(InvocationProtos$InvocationResponse response) {
      response.getClass();
      this.response_ = response;
      this.bitField0_ |= 1;
   }

   private void mergeResponse(InvocationProtos$InvocationResponse response) {
      response.getClass();
      if (this.response_ != null && this.response_ != InvocationProtos$InvocationResponse.getDefaultInstance()) {
         this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
      } else {
         this.response_ = response;
      }

      this.bitField0_ |= 1;
   }

   private void clearResponse() {
      this.response_ = null;
      this.bitField0_ &= -2;
   }

   public long getReadyToUnlockUntil() {
      return this.readyToUnlockUntil_;
   }

   private void setReadyToUnlockUntil(long value) {

      this.readyToUnlockUntil_ = value;
   }

   private void clearReadyToUnlockUntil() {

      this.readyToUnlockUntil_ = 0L;
   }

   public static InvocationProtos$UnlockResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UnlockResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InvocationProtos$UnlockResponse parseFrom(InputStream input) throws IOException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (InvocationProtos$UnlockResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UnlockResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockResponse parseFrom(CodedInputStream input) throws IOException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static InvocationProtos$UnlockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InvocationProtos$UnlockResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static InvocationProtos$UnlockResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (InvocationProtos$UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(InvocationProtos$UnlockResponse prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new InvocationProtos$UnlockResponse();
         case NEW_BUILDER:
            return new Builder(null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "response_", "readyToUnlockUntil_"};
            String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<InvocationProtos$UnlockResponse> parser = PARSER;
            if (parser == null) {
               synchronized(InvocationProtos$UnlockResponse.class) {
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

   public static InvocationProtos$UnlockResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InvocationProtos$UnlockResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new InvocationProtos$UnlockResponse();
      GeneratedMessageLite.registerDefaultInstance(InvocationProtos$UnlockResponse.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$UnlockResponse, InvocationProtos$UnlockResponse.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(InvocationProtos$UnlockResponse.defaultInstanceForBuilder());
      }

      public Builder(PlaceholderN marker) {
         this();
      }
   }
}
