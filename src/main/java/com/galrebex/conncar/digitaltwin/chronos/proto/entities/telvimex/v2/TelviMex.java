package com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TelviMex extends GeneratedMessageLite<TelviMex, TelviMex.TelviMexBuilder> implements MessageLiteOrBuilder {
    /**
     * @return The metadata.
     */
    public Metadata getMetadata() {
        Metadata metadata = this.metadata_;
        return metadata == null ? Metadata.getDefaultInstance() : metadata;
    }
    /**
     * @return The start.
     */
    public DailyTime getStart() {
        DailyTime dailyTime = this.start_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }
    /**
     * @return The stop.
     */
    public DailyTime getStop() {
        DailyTime dailyTime = this.stop_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }
    /**
     * @return The activated.
     */
    public boolean getActivated() {
        return this.activated_;
    }
    /**
     * @return Whether the start field is set.
     */
    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }
    /**
     * @return Whether the stop field is set.
     */
    public boolean hasStop() {
        return (this.bitField0_ & 2) != 0;
    }
    /**
     * @return Whether the activated field is set.
     */
    public boolean hasActivated() {
        return (this.bitField0_ & 4) != 0;
    }
    /**
     * @return Whether the metadata field is set.
     */
    public boolean hasMetadata() {
        return (this.bitField0_ & 8) != 0;
    }
    public static final int START_FIELD_NUMBER = 1;
    public static final int STOP_FIELD_NUMBER = 2;
    public static final int ACTIVATED_FIELD_NUMBER = 3;
    public static final int METADATA_FIELD_NUMBER = 4;

    private int bitField0_;
    private boolean activated_;
    private DailyTime start_;
    private DailyTime stop_;
    private Metadata metadata_;

    public static TelviMex parseFrom(InputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TelviMex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TelviMex parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TelviMex parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TelviMex parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TelviMex parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TelviMex parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TelviMex parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TelviMex parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TelviMex parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TelviMex parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TelviMex parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<TelviMex> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStart(DailyTime dailyTime) {
        dailyTime.getClass();
        this.start_ = dailyTime;
        this.bitField0_ |= 1;
    }

    private void setStop(DailyTime dailyTime) {
        dailyTime.getClass();
        this.stop_ = dailyTime;
        this.bitField0_ |= 2;
    }

    private void setActivated(boolean value) {
        this.bitField0_ |= 4;
        this.activated_ = value;
    }

    private void clearActivated() {
        this.bitField0_ &= -5;
        this.activated_ = false;
    }

    private void setMetadata(Metadata metadata) {
        metadata.getClass();
        this.metadata_ = metadata;
        this.bitField0_ |= 8;
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -9;
    }

    private void mergeStart(DailyTime dailyTime) {
        dailyTime.getClass();
        DailyTime dailyTime2 = this.start_;
        if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
            this.start_ = dailyTime;
        } else {
            this.start_ = DailyTime.newBuilder(this.start_).mergeFrom(dailyTime).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeStop(DailyTime dailyTime) {
        dailyTime.getClass();
        DailyTime dailyTime2 = this.stop_;
        if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
            this.stop_ = dailyTime;
        } else {
            this.stop_ = DailyTime.newBuilder(this.stop_).mergeFrom(dailyTime).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeMetadata(Metadata metadata) {
        metadata.getClass();
        Metadata metadata2 = this.metadata_;
        if (metadata2 == null || metadata2 == Metadata.getDefaultInstance()) {
            this.metadata_ = metadata;
        } else {
            this.metadata_ = Metadata.newBuilder(this.metadata_).mergeFrom(metadata).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static void applyStart(TelviMex telviMex, DailyTime dailyTime) {
        telviMex.setStart(dailyTime);
    }

    public static void applyStop(TelviMex telviMex, DailyTime dailyTime) {
        telviMex.setStop(dailyTime);
    }

    public static void applyActivated(TelviMex telviMex, boolean z) {
        telviMex.setActivated(z);
    }

    public static TelviMex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private TelviMex() {
    }

    public static TelviMex getInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearStart() {
        this.start_ = null;
        this.bitField0_ &= -2;
    }

    private void clearStop() {
        this.stop_ = null;
        this.bitField0_ &= -3;
    }

    public static TelviMexBuilder newBuilder() {
        return (TelviMexBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TelviMexBuilder newBuilder(TelviMex telviMex) {
        return (TelviMexBuilder) DEFAULT_INSTANCE.createBuilder(telviMex);
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {

            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TelviMex();
                case NEW_BUILDER:
                    return new TelviMexBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u1009\u0003",
                            new Object[]{"bitField0_", "start_", "stop_", "activated_", "metadata_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TelviMex> provider = PARSER;
                    if (provider == null) {
                        synchronized (TelviMex.class) {
                            provider = PARSER;
                            if (provider == null) {
                                provider = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = provider;
                            }
                        }
                    }
                    return provider;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

    static {
        TelviMex telviMex = new TelviMex();
        DEFAULT_INSTANCE = telviMex;
        GeneratedMessageLite.registerDefaultInstance(TelviMex.class, telviMex);
    }

    private static final TelviMex DEFAULT_INSTANCE;
    private static volatile Parser<TelviMex> PARSER;

    public static final class TelviMexBuilder extends GeneratedMessageLite.Builder<TelviMex, TelviMexBuilder> implements MessageLiteOrBuilder {

        public TelviMexBuilder setStart(DailyTime dailyTime) {
            copyOnWrite();
            applyStart(instance, dailyTime);
            return this;
        }

        public TelviMexBuilder setStop(DailyTime dailyTime) {
            copyOnWrite();
            applyStop(instance, dailyTime);
            return this;
        }

        public TelviMexBuilder setActivated(boolean z) {
            copyOnWrite();
            applyActivated(instance, z);
            return this;
        }

        public TelviMexBuilder() {
            super(TelviMex.getInstance());
        }

        // Used by NEW_BUILDER; the argument is only a marker and is ignored.
        public TelviMexBuilder(BuilderAccessToken access) {
            this();
        }
    }

}
