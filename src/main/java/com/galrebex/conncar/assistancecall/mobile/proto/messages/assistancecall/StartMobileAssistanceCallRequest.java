package com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StartMobileAssistanceCallRequest
    extends
    GeneratedMessageLite
        <StartMobileAssistanceCallRequest, StartMobileAssistanceCallRequest.Builder>
    implements MessageLiteOrBuilder
{
    private StartMobileAssistanceCallRequest()
    {
        vin_ = "";
        messageId_ = "";
    }

    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_;

    /**
     * @return The vin.
     */
    public String getVin()
    {
        return vin_;
    }

    /**
     * @return The bytes for vin.
     */
    public ByteString
        getVinBytes()
    {
        return ByteString.copyFromUtf8(vin_);
    }

    /**
     * @param value The vin to set.
     */
    private void setVin(
        String value)
    {
        value.getClass();
        vin_ = value;
    }

    private void clearVin()
    {
        vin_ = getDefaultInstance().getVin();
    }

    /**
     * @param value The bytes for vin to set.
     */
    private void setVinBytes(
        ByteString value)
    {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();
    }

    public static final int MESSAGEID_FIELD_NUMBER = 2;
    private String messageId_;

    /**
     * @return The messageId.
     */
    public String getMessageId()
    {
        return messageId_;
    }

    /**
     * @return The bytes for messageId.
     */
    public ByteString
        getMessageIdBytes()
    {
        return ByteString.copyFromUtf8(messageId_);
    }

    /**
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value)
    {
        value.getClass();
        messageId_ = value;
    }

    private void clearMessageId()
    {
        messageId_ = getDefaultInstance().getMessageId();
    }

    /**
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value)
    {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static StartMobileAssistanceCallRequest
        parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallRequest
        parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallRequest
        parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
        StartMobileAssistanceCallRequest prototype)
    {
        return
            DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends
        GeneratedMessageLite.
            Builder<
            StartMobileAssistanceCallRequest,
            StartMobileAssistanceCallRequest.Builder>
        implements MessageLiteOrBuilder
    {
        public Builder()
        {
            super(StartMobileAssistanceCallRequest.getDefaultInstance());
        }

        /**
         * @param value The vin to set.
         * @return This builder for chaining.
         */
        public Builder
            setVin3(
            String value)
        {
            copyOnWrite();
            instance.setVin(value);
            return this;
        }

        /**
         * @param value The messageId to set.
         * @return This builder for chaining.
         */
        public Builder
            setMessageId3(
            String value)
        {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings(
        {
            "unchecked",
            "fallthrough"
        })
    public final Object
        dynamicMethod(
        MethodToInvoke method,
        Object arg0,
        Object arg1)
    {
        switch(method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return
                    new StartMobileAssistanceCallRequest();
            }
            case NEW_BUILDER:
            {
                return
                    new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects =
                    new Object[]
                    {
                        "vin_", "messageId_",
                    };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000"
                        +
                        "\u0000\u0000\u0001\u0208\u0002\u0208";
                return
                    newMessageInfo(DEFAULT_INSTANCE,
                        info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser
                    <StartMobileAssistanceCallRequest> parser =
                    PARSER;
                if(parser == null)
                {
                    synchronized
                        (StartMobileAssistanceCallRequest.class)
                    {
                        parser = PARSER;
                        if(parser == null)
                        {
                            PARSER =
                                parser =
                                    new DefaultInstanceBasedParser
                                        <>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static
    volatile
    Parser
        <StartMobileAssistanceCallRequest> PARSER;

        /**
         * Returns the default instance.
         */
        public static
        StartMobileAssistanceCallRequest
        defaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser.
         */
        public static
        Parser
            <StartMobileAssistanceCallRequest> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static
    {
        StartMobileAssistanceCallRequest defaultInstance =
            new StartMobileAssistanceCallRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
            registerDefaultInstance(
            StartMobileAssistanceCallRequest.class,
            defaultInstance);
    }

    private static final
    StartMobileAssistanceCallRequest DEFAULT_INSTANCE;

    public static StartMobileAssistanceCallRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
