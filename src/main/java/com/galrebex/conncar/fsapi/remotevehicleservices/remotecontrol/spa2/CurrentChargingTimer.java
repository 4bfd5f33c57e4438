package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CurrentChargingTimer extends GeneratedMessageLite<CurrentChargingTimer, CurrentChargingTimer.Builder> implements MessageLiteOrBuilder {
   public static final int ESTIMATED_CHARGING_COMPLETION_HOURS_FIELD_NUMBER = 2;
   public static final int ESTIMATED_CHARGING_COMPLETION_MINUTES_FIELD_NUMBER = 3;
   public static final int ESTIMATED_CHARGING_TIME_FIELD_NUMBER = 1;
   public static final int ESTIMATED_DEPARTURE_DAY_FIELD_NUMBER = 11;
   public static final int ESTIMATED_DEPARTURE_TIME_HOURS_FIELD_NUMBER = 9;
   public static final int ESTIMATED_DEPARTURE_TIME_MINUTES_FIELD_NUMBER = 10;
   private static final CurrentChargingTimer DEFAULT_INSTANCE = new CurrentChargingTimer();
   public static final int SCHEDULED_DAY_FIELD_NUMBER = 8;
   public static final int SCHEDULED_START_TIME_HOURS_FIELD_NUMBER = 4;
   public static final int SCHEDULED_START_TIME_MINUTES_FIELD_NUMBER = 5;
   public static final int SCHEDULED_STOP_TIME_HOURS_FIELD_NUMBER = 6;
   public static final int SCHEDULED_STOP_TIME_MINUTES_FIELD_NUMBER = 7;
   private static volatile Parser<CurrentChargingTimer> PARSER;
   private int estimatedChargingCompletionHours_;
   private int estimatedChargingCompletionMinutes_;
   private int estimatedChargingTime_;
   private ActiveDays estimatedDepartureDay_;
   private int estimatedDepartureTimeHours_;
   private int estimatedDepartureTimeMinutes_;
   private ActiveDays scheduledDay_;
   private int scheduledStartTimeHours_;
   private int scheduledStartTimeMinutes_;
   private int scheduledStopTimeHours_;
   private int scheduledStopTimeMinutes_;

   static {
      GeneratedMessageLite.registerDefaultInstance(CurrentChargingTimer.class, DEFAULT_INSTANCE);
   }

   private CurrentChargingTimer() {
   }

   private void clearEstimatedChargingCompletionHours() {
      this.estimatedChargingCompletionHours_ = 0;
   }

   private void clearEstimatedChargingCompletionMinutes() {
      this.estimatedChargingCompletionMinutes_ = 0;
   }

   private void clearEstimatedChargingTime() {
      this.estimatedChargingTime_ = 0;
   }

   private void clearEstimatedDepartureDay() {
      this.estimatedDepartureDay_ = null;
   }

   private void clearEstimatedDepartureTimeHours() {
      this.estimatedDepartureTimeHours_ = 0;
   }

   private void clearEstimatedDepartureTimeMinutes() {
      this.estimatedDepartureTimeMinutes_ = 0;
   }

   private void clearScheduledDay() {
      this.scheduledDay_ = null;
   }

   private void clearScheduledStartTimeHours() {
      this.scheduledStartTimeHours_ = 0;
   }

   private void clearScheduledStartTimeMinutes() {
      this.scheduledStartTimeMinutes_ = 0;
   }

   private void clearScheduledStopTimeHours() {
      this.scheduledStopTimeHours_ = 0;
   }

   private void clearScheduledStopTimeMinutes() {
      this.scheduledStopTimeMinutes_ = 0;
   }

   public static CurrentChargingTimer getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEstimatedDepartureDay(ActiveDays value) {
      value.getClass();
      ActiveDays current = this.estimatedDepartureDay_;
      if (current != null && current != ActiveDays.getDefaultInstance()) {
         this.estimatedDepartureDay_ = ActiveDays.newBuilder(this.estimatedDepartureDay_).mergeFrom(value).buildPartial();
      } else {
         this.estimatedDepartureDay_ = value;
      }
   }

   private void mergeScheduledDay(ActiveDays value) {
      value.getClass();
      ActiveDays current = this.scheduledDay_;
      if (current != null && current != ActiveDays.getDefaultInstance()) {
         this.scheduledDay_ = ActiveDays.newBuilder(this.scheduledDay_).mergeFrom(value).buildPartial();
      } else {
         this.scheduledDay_ = value;
      }
   }

   public static CurrentChargingTimer.Builder newBuilder() {
      return (CurrentChargingTimer.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CurrentChargingTimer parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CurrentChargingTimer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<CurrentChargingTimer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEstimatedChargingCompletionHours(int value) {
      this.estimatedChargingCompletionHours_ = value;
   }

   private void setEstimatedChargingCompletionMinutes(int value) {
      this.estimatedChargingCompletionMinutes_ = value;
   }

   private void setEstimatedChargingTime(int value) {
      this.estimatedChargingTime_ = value;
   }

   private void setEstimatedDepartureDay(ActiveDays value) {
      value.getClass();
      this.estimatedDepartureDay_ = value;
   }

   private void setEstimatedDepartureTimeHours(int value) {
      this.estimatedDepartureTimeHours_ = value;
   }

   private void setEstimatedDepartureTimeMinutes(int value) {
      this.estimatedDepartureTimeMinutes_ = value;
   }

   private void setScheduledDay(ActiveDays value) {
      value.getClass();
      this.scheduledDay_ = value;
   }

   private void setScheduledStartTimeHours(int value) {
      this.scheduledStartTimeHours_ = value;
   }

   private void setScheduledStartTimeMinutes(int value) {
      this.scheduledStartTimeMinutes_ = value;
   }

   private void setScheduledStopTimeHours(int value) {
      this.scheduledStopTimeHours_ = value;
   }

   private void setScheduledStopTimeMinutes(int value) {
      this.scheduledStopTimeMinutes_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"estimatedChargingTime_", "estimatedChargingCompletionHours_", "estimatedChargingCompletionMinutes_", "scheduledStartTimeHours_", "scheduledStartTimeMinutes_", "scheduledStopTimeHours_", "scheduledStopTimeMinutes_", "scheduledDay_", "estimatedDepartureTimeHours_", "estimatedDepartureTimeMinutes_", "estimatedDepartureDay_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\t\t\u000b\n\u000b\u000b\t", fieldNames);
      case NEW_BUILDER:
         return new CurrentChargingTimer.Builder();
      case NEW_MUTABLE_INSTANCE:
         return new CurrentChargingTimer();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<CurrentChargingTimer> parser = PARSER;
         if (parser == null) {
            Parser<CurrentChargingTimer> created;
            synchronized(CurrentChargingTimer.class) {
               created = PARSER;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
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

   public int getEstimatedChargingCompletionHours() {
      return this.estimatedChargingCompletionHours_;
   }

   public int getEstimatedChargingCompletionMinutes() {
      return this.estimatedChargingCompletionMinutes_;
   }

   public int getEstimatedChargingTime() {
      return this.estimatedChargingTime_;
   }

   public ActiveDays getEstimatedDepartureDay() {
      ActiveDays day = this.estimatedDepartureDay_;
      if (day == null) {
         day = ActiveDays.getDefaultInstance();
      }

      return day;
   }

   public int getEstimatedDepartureTimeHours() {
      return this.estimatedDepartureTimeHours_;
   }

   public int getEstimatedDepartureTimeMinutes() {
      return this.estimatedDepartureTimeMinutes_;
   }

   public ActiveDays getScheduledDay() {
      ActiveDays day = this.scheduledDay_;
      if (day == null) {
         day = ActiveDays.getDefaultInstance();
      }

      return day;
   }

   public int getScheduledStartTimeHours() {
      return this.scheduledStartTimeHours_;
   }

   public int getScheduledStartTimeMinutes() {
      return this.scheduledStartTimeMinutes_;
   }

   public int getScheduledStopTimeHours() {
      return this.scheduledStopTimeHours_;
   }

   public int getScheduledStopTimeMinutes() {
      return this.scheduledStopTimeMinutes_;
   }

   public boolean hasEstimatedDepartureDay() {
      boolean present;
      if (this.estimatedDepartureDay_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasScheduledDay() {
      boolean present;
      if (this.scheduledDay_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static CurrentChargingTimer.Builder newBuilder(CurrentChargingTimer prototype) {
      return (CurrentChargingTimer.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CurrentChargingTimer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CurrentChargingTimer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CurrentChargingTimer parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CurrentChargingTimer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CurrentChargingTimer parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CurrentChargingTimer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CurrentChargingTimer parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CurrentChargingTimer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CurrentChargingTimer parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CurrentChargingTimer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CurrentChargingTimer, CurrentChargingTimer.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(CurrentChargingTimer.DEFAULT_INSTANCE);
      }
   }
}
