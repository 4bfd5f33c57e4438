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

public final class StartMobileAssistanceCallResponse
    extends
    GeneratedMessageLite
        <StartMobileAssistanceCallResponse, StartMobileAssistanceCallResponse.Builder>
    implements MessageLiteOrBuilder
{
    private StartMobileAssistanceCallResponse()
    {
        vin_ = "";
        messageId_ = "";
        phoneNumber_ = "";
    }

    public static final int STATUS_FIELD_NUMBER = 1;

    /**
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue()
    {
        return status_;
    }

    /**
     * @return The status.
     */
    public Status getStatus()
    {
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(
        int value)
    {
        status_ = value;
    }

    /**
     * @param value The status to set.
     */
    private void setStatus(
        Status value)
    {
        status_ = value.getNumber();
    }

    private void clearStatus()
    {
        status_ = 0;
    }

    public static final int VIN_FIELD_NUMBER = 2;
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

    public static final int MESSAGEID_FIELD_NUMBER = 3;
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

    public static final int PHONENUMBER_FIELD_NUMBER = 4;
    private String phoneNumber_;

    /**
     * @return The phoneNumber.
     */
    public String getPhoneNumber()
    {
        return phoneNumber_;
    }

    /**
     * @return The bytes for phoneNumber.
     */
    public ByteString
        getPhoneNumberBytes()
    {
        return ByteString.copyFromUtf8(phoneNumber_);
    }

    /**
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
        String value)
    {
        value.getClass();
        phoneNumber_ = value;
    }

    private void clearPhoneNumber()
    {
        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    /**
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
        ByteString value)
    {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();
    }

    public static StartMobileAssistanceCallResponse
        parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallResponse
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

    public static StartMobileAssistanceCallResponse
        parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallResponse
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

    public static StartMobileAssistanceCallResponse
        parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static StartMobileAssistanceCallResponse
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

    public static StartMobileAssistanceCallResponse
        parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallResponse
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

    public static StartMobileAssistanceCallResponse
        parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallResponse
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

    public static StartMobileAssistanceCallResponse
        parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return
            GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static StartMobileAssistanceCallResponse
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
        StartMobileAssistanceCallResponse prototype)
    {
        return
            DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends
        GeneratedMessageLite.
            Builder<
            StartMobileAssistanceCallResponse,
            StartMobileAssistanceCallResponse.Builder>
        implements MessageLiteOrBuilder
    {
        public Builder()
        {
            super(
                StartMobileAssistanceCallResponse.getDefaultInstance());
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
                    new StartMobileAssistanceCallResponse();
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
                        "status_",
                        "vin_",
                        "messageId_",
                        "phoneNumber_",
                    };
                String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000"
                        +
                        "\u0000\u0000"
                        +
                        "\u0001\f"
                        +
                        "\u0002\u0208"
                        +
                        "\u0003\u0208"
                        +
                        "\u0004\u0208";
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
                    <StartMobileAssistanceCallResponse> parser =
                    PARSER;
                if(parser == null)
                {
                    synchronized
                        (StartMobileAssistanceCallResponse.class)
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
        <StartMobileAssistanceCallResponse> PARSER;

        /**
         * Returns the default instance.
         */
        public static
        StartMobileAssistanceCallResponse
        defaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser.
         */
        public static
        Parser
            <StartMobileAssistanceCallResponse> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static
    {
        StartMobileAssistanceCallResponse defaultInstance =
            new StartMobileAssistanceCallResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
            registerDefaultInstance(
            StartMobileAssistanceCallResponse.class,
            defaultInstance);
    }

    private static final
    StartMobileAssistanceCallResponse DEFAULT_INSTANCE;
    private int status_;

    public static StartMobileAssistanceCallResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
