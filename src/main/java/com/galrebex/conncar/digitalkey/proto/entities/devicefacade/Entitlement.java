package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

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


public final class Entitlement
  extends GeneratedMessageLite<Entitlement, Entitlement.Builder>
  implements MessageLiteOrBuilder
{
  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private static final Entitlement DEFAULT_INSTANCE;
  public static final int LONG_DESCRIPTION_FIELD_NUMBER = 3;
  private static volatile Parser<Entitlement> PARSER = null;
  public static final int VALUE_FIELD_NUMBER = 1;
  private String description_ = "";
  private String longDescription_ = "";
  private int value_;
  
  static
  {
    Entitlement defaultInstance = new Entitlement();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Entitlement.class, defaultInstance);
  }
  
  private Entitlement() {}
  
  private void clearDescription()
  {
    this.description_ = getDefaultInstance().getDescription();
  }
  
  private void clearLongDescription()
  {
    this.longDescription_ = getDefaultInstance().getLongDescription();
  }
  
  private void clearValue()
  {
    this.value_ = 0;
  }
  
  public static Entitlement getDefault()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Entitlement getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(Entitlement entitlement)
  {
    return (Builder)DEFAULT_INSTANCE.createBuilder(entitlement);
  }
  
  public static Entitlement parseDelimitedFrom(InputStream input) throws java.io.IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Entitlement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Entitlement parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Entitlement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Entitlement parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Entitlement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Entitlement parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Entitlement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Entitlement parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static Entitlement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Entitlement parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static Entitlement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Parser<Entitlement> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setDescription(String value)
  {
    value.getClass();
    this.description_ = value;
  }
  
  private void setDescriptionBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.description_ = value.toStringUtf8();
  }
  
  private void setLongDescription(String value)
  {
    value.getClass();
    this.longDescription_ = value;
  }
  
  private void setLongDescriptionBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.longDescription_ = value.toStringUtf8();
  }
  
  private void setValue(int value)
  {
    this.value_ = value;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new Entitlement();
    case NEW_BUILDER: 
      return new Builder(null);
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208", new Object[] { "value_", "description_", "longDescription_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      {
        Parser<Entitlement> parser = PARSER;
        if (parser == null)
        {
          // double-checked lazy creation of the shared parser
          synchronized (Entitlement.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Entitlement>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: 
      return (byte)1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public String getDescription()
  {
    return this.description_;
  }
  
  public ByteString getDescriptionBytes()
  {
    return ByteString.copyFromUtf8(this.description_);
  }
  
  public String getLongDescription()
  {
    return this.longDescription_;
  }
  
  public ByteString getLongDescriptionBytes()
  {
    return ByteString.copyFromUtf8(this.longDescription_);
  }
  
  public int getValue()
  {
    return this.value_;
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<Entitlement, Builder>
    implements MessageLiteOrBuilder
  {
    public Builder(BuilderAccessToken tag)
    {
      this();
    }
    
    public Builder()
    {
      super(Entitlement.getDefault());
    }
  }
}
