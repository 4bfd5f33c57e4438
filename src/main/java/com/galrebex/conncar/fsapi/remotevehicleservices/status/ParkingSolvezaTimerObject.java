package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaTimerObject extends GeneratedMessageLite<ParkingSolvezaTimerObject, ParkingSolvezaTimerObject.Builder> implements ParkingSolvezaTimerContract.MessageOrBuilder {
    public static final int REPEAT_TIMER_FIELD_NUMBER = 3;
    public static final int RUN_ON_DAY_0_FIELD_NUMBER = 4;
    public static final int RUN_ON_DAY_1_FIELD_NUMBER = 5;
    public static final int RUN_ON_DAY_2_FIELD_NUMBER = 6;
    public static final int RUN_ON_DAY_3_FIELD_NUMBER = 7;
    public static final int RUN_ON_DAY_4_FIELD_NUMBER = 8;
    public static final int RUN_ON_DAY_5_FIELD_NUMBER = 9;
    public static final int RUN_ON_DAY_6_FIELD_NUMBER = 10;
    public static final int TIMER_COMPLETION_TIME_FIELD_NUMBER = 2;
    public static final int TIMER_STATE_FIELD_NUMBER = 1;
    private static final ParkingSolvezaTimerObject DEFAULT_INSTANCE;
    private static volatile Parser<ParkingSolvezaTimerObject> PARSER;
    private int repeatTimer_;
    private int runOnDay0_;
    private int runOnDay1_;
    private int runOnDay2_;
    private int runOnDay3_;
    private int runOnDay4_;
    private int runOnDay5_;
    private int runOnDay6_;
    private int timerCompletionTime_;
    private int timerState_;

    private ParkingSolvezaTimerObject() {
    }

    private void clearRepeatTimer() {
        this.repeatTimer_ = 0;
    }

    private void clearRunOnDay0() {
        this.runOnDay0_ = 0;
    }

    private void clearRunOnDay1() {
        this.runOnDay1_ = 0;
    }

    private void clearRunOnDay2() {
        this.runOnDay2_ = 0;
    }

    private void clearRunOnDay3() {
        this.runOnDay3_ = 0;
    }

    private void clearRunOnDay4() {
        this.runOnDay4_ = 0;
    }

    private void clearRunOnDay5() {
        this.runOnDay5_ = 0;
    }

    private void clearRunOnDay6() {
        this.runOnDay6_ = 0;
    }

    private void clearTimerCompletionTime() {
        this.timerCompletionTime_ = 0;
    }

    private void clearTimerState() {
        this.timerState_ = 0;
    }

    public static ParkingSolvezaTimerObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ParkingSolvezaTimerObject parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkingSolvezaTimerObject parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ParkingSolvezaTimerObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRepeatTimer(YesNo2 yesNo2) {
        this.repeatTimer_ = yesNo2.getNumber();
    }

    private void setRepeatTimerValue(int i) {
        this.repeatTimer_ = i;
    }

    private void setRunOnDay0(YesNoDone yesNoDone) {
        this.runOnDay0_ = yesNoDone.getNumber();
    }

    private void setRunOnDay0Value(int i) {
        this.runOnDay0_ = i;
    }

    private void setRunOnDay1(YesNoDone yesNoDone) {
        this.runOnDay1_ = yesNoDone.getNumber();
    }

    private void setRunOnDay1Value(int i) {
        this.runOnDay1_ = i;
    }

    private void setRunOnDay2(YesNoDone yesNoDone) {
        this.runOnDay2_ = yesNoDone.getNumber();
    }

    private void setRunOnDay2Value(int i) {
        this.runOnDay2_ = i;
    }

    private void setRunOnDay3(YesNoDone yesNoDone) {
        this.runOnDay3_ = yesNoDone.getNumber();
    }

    private void setRunOnDay3Value(int i) {
        this.runOnDay3_ = i;
    }

    private void setRunOnDay4(YesNoDone yesNoDone) {
        this.runOnDay4_ = yesNoDone.getNumber();
    }

    private void setRunOnDay4Value(int i) {
        this.runOnDay4_ = i;
    }

    private void setRunOnDay5(YesNoDone yesNoDone) {
        this.runOnDay5_ = yesNoDone.getNumber();
    }

    private void setRunOnDay5Value(int i) {
        this.runOnDay5_ = i;
    }

    private void setRunOnDay6(YesNoDone yesNoDone) {
        this.runOnDay6_ = yesNoDone.getNumber();
    }

    private void setRunOnDay6Value(int i) {
        this.runOnDay6_ = i;
    }

    private void setTimerCompletionTime(int i) {
        this.timerCompletionTime_ = i;
    }

    private void setTimerState(OffOnNotSet offOnNotSet) {
        this.timerState_ = offOnNotSet.getNumber();
    }

    private void setTimerStateValue(int i) {
        this.timerState_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingSolvezaTimerObject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"timerState_", "timerCompletionTime_", "repeatTimer_", "runOnDay0_", "runOnDay1_", "runOnDay2_", "runOnDay3_", "runOnDay4_", "runOnDay5_", "runOnDay6_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\f\u0004\f\u0005\f\u0006\f\u0007\f\b\f\t\f\n\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingSolvezaTimerObject> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingSolvezaTimerObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public YesNo2 getRepeatTimer() {
        YesNo2 forNumber = YesNo2.forNumber(this.repeatTimer_);
        return forNumber == null ? YesNo2.UNRECOGNIZED : forNumber;
    }

    public int getRepeatTimerValue() {
        return this.repeatTimer_;
    }

    public YesNoDone getRunOnDay0() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay0_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay0Value() {
        return this.runOnDay0_;
    }

    public YesNoDone getRunOnDay1() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay1_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay1Value() {
        return this.runOnDay1_;
    }

    public YesNoDone getRunOnDay2() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay2_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay2Value() {
        return this.runOnDay2_;
    }

    public YesNoDone getRunOnDay3() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay3_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay3Value() {
        return this.runOnDay3_;
    }

    public YesNoDone getRunOnDay4() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay4_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay4Value() {
        return this.runOnDay4_;
    }

    public YesNoDone getRunOnDay5() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay5_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay5Value() {
        return this.runOnDay5_;
    }

    public YesNoDone getRunOnDay6() {
        YesNoDone forNumber = YesNoDone.forNumber(this.runOnDay6_);
        return forNumber == null ? YesNoDone.UNRECOGNIZED : forNumber;
    }

    public int getRunOnDay6Value() {
        return this.runOnDay6_;
    }

    public int getTimerCompletionTime() {
        return this.timerCompletionTime_;
    }

    public OffOnNotSet getTimerState() {
        OffOnNotSet forNumber = OffOnNotSet.forNumber(this.timerState_);
        return forNumber == null ? OffOnNotSet.UNRECOGNIZED : forNumber;
    }

    public int getTimerStateValue() {
        return this.timerState_;
    }

    public static Builder newBuilder(ParkingSolvezaTimerObject parkingSolvezaTimerObject) {
        return DEFAULT_INSTANCE.createBuilder(parkingSolvezaTimerObject);
    }

    public static ParkingSolvezaTimerObject parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParkingSolvezaTimerObject parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ParkingSolvezaTimerObject parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ParkingSolvezaTimerObject parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ParkingSolvezaTimerObject parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ParkingSolvezaTimerObject parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ParkingSolvezaTimerObject parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkingSolvezaTimerObject parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParkingSolvezaTimerObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaTimerObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ParkingSolvezaTimerObject, Builder> implements ParkingSolvezaTimerContract.MessageOrBuilder {

        public Builder setRepeatTimerValue(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRepeatTimerValue(i);
            return this;
        }

        public Builder setRunOnDay0Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay0Value(i);
            return this;
        }

        public Builder setRunOnDay1Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay1Value(i);
            return this;
        }

        public Builder setRunOnDay2Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay2Value(i);
            return this;
        }

        public Builder setRunOnDay3Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay3Value(i);
            return this;
        }

        public Builder setRunOnDay4Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay4Value(i);
            return this;
        }

        public Builder setRunOnDay5Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay5Value(i);
            return this;
        }

        public Builder setRunOnDay6Value(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setRunOnDay6Value(i);
            return this;
        }

        public Builder setTimerCompletionTime(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setTimerCompletionTime(i);
            return this;
        }

        public Builder setTimerStateValue(int i) {
            copyOnWrite();
            ((ParkingSolvezaTimerObject) this.instance).setTimerStateValue(i);
            return this;
        }

        public Builder() {
            super(ParkingSolvezaTimerObject.DEFAULT_INSTANCE);
        }
    }

    static {
        ParkingSolvezaTimerObject parkingSolvezaTimerObject = new ParkingSolvezaTimerObject();
        DEFAULT_INSTANCE = parkingSolvezaTimerObject;
        GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaTimerObject.class, parkingSolvezaTimerObject);
    }
}
