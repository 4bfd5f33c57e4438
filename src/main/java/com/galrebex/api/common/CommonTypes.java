package com.galrebex.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommonTypes extends
        GeneratedMessageLite<
                CommonTypes, CommonTypes.Builder>
        implements CommonTypesOrBuilder {
    private CommonTypes() {
    }
    public interface TimeStampOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getSeconds();


        int getNanos();

        @Override
        boolean isInitialized();
    }
    public static final class TimeStamp extends
            GeneratedMessageLite<
                    TimeStamp, TimeStamp.Builder>
            implements TimeStampOrBuilder {
        private TimeStamp() {
        }
        public static final int SECONDS_FIELD_NUMBER = 1;
        private long seconds_;
        @Override
        public long getSeconds() {
            return seconds_;
        }
        private void setSeconds(long value) {

            seconds_ = value;
        }
        private void clearSeconds() {

            seconds_ = 0L;
        }

        public static final int NANOS_FIELD_NUMBER = 2;
        private int nanos_;
        @Override
        public int getNanos() {
            return nanos_;
        }
        private void setNanos(int value) {

            nanos_ = value;
        }
        private void clearNanos() {

            nanos_ = 0;
        }

        public static TimeStamp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStamp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStamp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStamp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStamp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStamp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStamp parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TimeStamp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimeStamp parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TimeStamp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimeStamp parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TimeStamp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TimeStamp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TimeStamp, Builder> implements
                TimeStampOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getSeconds() {
                return instance.getSeconds();
            }

            public Builder setSeconds(long value) {
                copyOnWrite();
                instance.setSeconds(value);
                return this;
            }

            public Builder clearSeconds() {
                copyOnWrite();
                instance.clearSeconds();
                return this;
            }


            @Override
            public int getNanos() {
                return instance.getNanos();
            }

            public Builder setNanos(int value) {
                copyOnWrite();
                instance.setNanos(value);
                return this;
            }

            public Builder clearNanos() {
                copyOnWrite();
                instance.clearNanos();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TimeStamp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seconds_",
                            "nanos_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                    "\u0001\u0002\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            TimeStamp> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimeStamp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                TimeStamp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static volatile Parser<TimeStamp> PARSER;
        private static final TimeStamp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TimeStamp();
            GeneratedMessageLite.registerDefaultInstance(TimeStamp.class, DEFAULT_INSTANCE);
        }

        public static TimeStamp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimeStamp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TimeStampShortOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getSeconds();

        @Override
        boolean isInitialized();
    }
    public static final class TimeStampShort extends
            GeneratedMessageLite<
                    TimeStampShort, TimeStampShort.Builder>
            implements TimeStampShortOrBuilder {
        private TimeStampShort() {
        }
        public static final int SECONDS_FIELD_NUMBER = 1;
        private int seconds_;
        @Override
        public int getSeconds() {
            return seconds_;
        }
        private void setSeconds(int value) {

            seconds_ = value;
        }
        private void clearSeconds() {

            seconds_ = 0;
        }

        public static TimeStampShort parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStampShort parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStampShort parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStampShort parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStampShort parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TimeStampShort parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TimeStampShort parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TimeStampShort parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimeStampShort parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TimeStampShort parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TimeStampShort parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TimeStampShort parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TimeStampShort prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TimeStampShort, Builder> implements
                TimeStampShortOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getSeconds() {
                return instance.getSeconds();
            }

            public Builder setSeconds(int value) {
                copyOnWrite();
                instance.setSeconds(value);
                return this;
            }

            public Builder clearSeconds() {
                copyOnWrite();
                instance.clearSeconds();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TimeStampShort();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seconds_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            TimeStampShort> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimeStampShort.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                TimeStampShort>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static volatile Parser<TimeStampShort> PARSER;
        private static final TimeStampShort DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TimeStampShort();
            GeneratedMessageLite.registerDefaultInstance(TimeStampShort.class, DEFAULT_INSTANCE);
        }

        public static TimeStampShort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimeStampShort> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TransactionIdOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getTransactionId();

        @Override
        boolean isInitialized();
    }
    public static final class TransactionId extends
            GeneratedMessageLite<
                    TransactionId, TransactionId.Builder>
            implements TransactionIdOrBuilder {
        private TransactionId() {
        }
        public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
        private ByteString transactionId_ = ByteString.EMPTY;
        @Override
        public ByteString getTransactionId() {
            return transactionId_;
        }
        private void setTransactionId(ByteString value) {
            value.getClass();

            transactionId_ = value;
        }
        private void clearTransactionId() {

            transactionId_ = getDefaultInstance().getTransactionId();
        }

        public static TransactionId parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TransactionId parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TransactionId parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TransactionId parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TransactionId parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TransactionId parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TransactionId parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TransactionId parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TransactionId parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TransactionId parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TransactionId parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TransactionId parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TransactionId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TransactionId, Builder> implements
                TransactionIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public ByteString getTransactionId() {
                return instance.getTransactionId();
            }

            public Builder setTransactionId(ByteString value) {
                copyOnWrite();
                instance.setTransactionId(value);
                return this;
            }

            public Builder clearTransactionId() {
                copyOnWrite();
                instance.clearTransactionId();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TransactionId();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "transactionId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            TransactionId> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransactionId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                TransactionId>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static volatile Parser<TransactionId> PARSER;
        private static final TransactionId DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TransactionId();
            GeneratedMessageLite.registerDefaultInstance(TransactionId.class, DEFAULT_INSTANCE);
        }

        public static TransactionId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TransactionId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SessionIdOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getSessionId();

        @Override
        boolean isInitialized();
    }
    public static final class SessionId extends
            GeneratedMessageLite<
                    SessionId, SessionId.Builder>
            implements SessionIdOrBuilder {
        private SessionId() {
        }
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private ByteString sessionId_ = ByteString.EMPTY;
        @Override
        public ByteString getSessionId() {
            return sessionId_;
        }
        private void setSessionId(ByteString value) {
            value.getClass();

            sessionId_ = value;
        }
        private void clearSessionId() {

            sessionId_ = getDefaultInstance().getSessionId();
        }

        public static SessionId parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SessionId parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SessionId parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SessionId parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SessionId parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SessionId parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SessionId parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SessionId parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SessionId parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SessionId parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SessionId parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SessionId parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SessionId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SessionId, Builder> implements
                SessionIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public ByteString getSessionId() {
                return instance.getSessionId();
            }

            public Builder setSessionId(ByteString value) {
                copyOnWrite();
                instance.setSessionId(value);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                instance.clearSessionId();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SessionId();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "sessionId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            SessionId> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                SessionId>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static volatile Parser<SessionId> PARSER;
        private static final SessionId DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SessionId();
            GeneratedMessageLite.registerDefaultInstance(SessionId.class, DEFAULT_INSTANCE);
        }

        public static SessionId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SessionId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum OnOffNoReq
            implements Internal.EnumLite {

        ON_OFF_NO_REQ_NO_REQ(0),

        ON_OFF_NO_REQ_ON(1),

        ON_OFF_NO_REQ_OFF(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ON_OFF_NO_REQ_NO_REQ_VALUE = 0;

        public static final int ON_OFF_NO_REQ_ON_VALUE = 1;

        public static final int ON_OFF_NO_REQ_OFF_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static OnOffNoReq valueOf(int value) {
            return forNumber(value);
        }

        public static OnOffNoReq forNumber(int value) {
            switch (value) {
                case 0: return ON_OFF_NO_REQ_NO_REQ;
                case 1: return ON_OFF_NO_REQ_ON;
                case 2: return ON_OFF_NO_REQ_OFF;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<OnOffNoReq>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                OnOffNoReq> internalValueMap =
                new Internal.EnumLiteMap<OnOffNoReq>() {
                    @Override
                    public OnOffNoReq findValueByNumber(int number) {
                        return OnOffNoReq.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return OnOffNoReqVerifier.INSTANCE;
        }

        public static final class OnOffNoReqVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new OnOffNoReqVerifier();

            private OnOffNoReqVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return OnOffNoReq.forNumber(number) != null;
            }
        };

        private final int value;

        private OnOffNoReq(int value) {
            this.value = value;
        }
    }

    public static CommonTypes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CommonTypes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonTypes parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CommonTypes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonTypes parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CommonTypes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonTypes parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommonTypes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonTypes parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonTypes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonTypes parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CommonTypes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommonTypes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommonTypes, Builder> implements
            CommonTypesOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommonTypes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // This message has no fields of its own
                Object[] objects = null;
                String info =
                        "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<
                        CommonTypes> parser = PARSER;
                if (parser == null) {
                    synchronized (CommonTypes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            CommonTypes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static volatile Parser<CommonTypes> PARSER;
    private static final CommonTypes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CommonTypes();
        GeneratedMessageLite.registerDefaultInstance(CommonTypes.class, DEFAULT_INSTANCE);
    }

    public static CommonTypes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommonTypes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
