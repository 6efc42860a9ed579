/*
 * Provides protobuf enum support for TRACE_LEVEL and TRACE_TARGET, backed by a file descriptor
 * that the static initializer builds once from serialized descriptor data. Each constant carries
 * its position in the descriptor and its wire number; getNumber and valueOf(int) convert between
 * constants and numbers, and unknown numbers yield null. Descriptor lookups go through the outer
 * getDescriptor, which works once the outer class is initialized; calling into it triggers that.
 * The two enums differ only in their constants and in which enum type of the file descriptor they
 * take.
 */
package sap.hanavora.proto;

public final class TraceLevel
{
  private TraceLevel()
  {
  }

  /**
   * No extensions are declared, so nothing is added to the registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry)
  {
  }

  /**
   * Protobuf enum <code>v2.TRACE_LEVEL</code>
   */
  public enum TRACE_LEVEL implements com.google.protobuf.ProtocolMessageEnum
  {
    /**
     * <code>TL_UNDEFINED = 0;</code>
     */
    TL_UNDEFINED(0, 0),
    /**
     * <code>TL_DEBUG = 1;</code>
     */
    TL_DEBUG(1, 1),
    /**
     * <code>TL_INFO = 2;</code>
     */
    TL_INFO(2, 2),
    /**
     * <code>TL_WARNING = 3;</code>
     */
    TL_WARNING(3, 3),
    /**
     * <code>TL_ERROR = 4;</code>
     */
    TL_ERROR(4, 4),
    /**
     * <code>TL_FATAL = 5;</code>
     */
    TL_FATAL(5, 5),
    /**
     * <code>TL_NOTRACE = 6;</code>
     */
    TL_NOTRACE(6, 6),
    /**
     * Each constant passes (index, value): index is its position among the descriptor's values,
     * and value is its wire number. Here the two are equal for every constant.
     */
    ;

    /**
     * <code>TL_UNDEFINED = 0;</code>
     */
    public static final int TL_UNDEFINED_VALUE = 0;
    /**
     * <code>TL_DEBUG = 1;</code>
     */
    public static final int TL_DEBUG_VALUE = 1;
    /**
     * <code>TL_INFO = 2;</code>
     */
    public static final int TL_INFO_VALUE = 2;
    /**
     * <code>TL_WARNING = 3;</code>
     */
    public static final int TL_WARNING_VALUE = 3;
    /**
     * <code>TL_ERROR = 4;</code>
     */
    public static final int TL_ERROR_VALUE = 4;
    /**
     * <code>TL_FATAL = 5;</code>
     */
    public static final int TL_FATAL_VALUE = 5;
    /**
     * <code>TL_NOTRACE = 6;</code>
     */
    public static final int TL_NOTRACE_VALUE = 6;


    /**
     * Returns the wire number, not the descriptor index.
     */
    public final int getNumber()
    {
      return value;
    }

    /**
     * Maps a wire number to its constant. Unknown numbers such as 7 or -1 return null rather than
     * throwing, so callers must check for null.
     */
    public static TRACE_LEVEL valueOf(int value)
    {
      switch (value)
      {
        case 0:
          return TL_UNDEFINED;
        case 1:
          return TL_DEBUG;
        case 2:
          return TL_INFO;
        case 3:
          return TL_WARNING;
        case 4:
          return TL_ERROR;
        case 5:
          return TL_FATAL;
        case 6:
          return TL_NOTRACE;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TRACE_LEVEL>
    internalGetValueMap()
    {
      return internalValueMap;
    }

    /**
     * This lookup object is what protobuf parsing uses. It delegates to valueOf(int), so unknown
     * numbers also give null here.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TRACE_LEVEL> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TRACE_LEVEL>()
        {
          public TRACE_LEVEL findValueByNumber(int number)
          {
            return TRACE_LEVEL.valueOf(number);
          }
        };

    /**
     * Uses index to pick this constant's value descriptor; for example, TL_ERROR with index 4 gets
     * the fifth value.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor()
    {
      return getDescriptor().getValues().get(index);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType()
    {
      return getDescriptor();
    }

    /**
     * Takes enum type 0 of the file descriptor, so TRACE_LEVEL must stay the first enum declared
     * there.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor()
    {
      return sap.hanavora.proto.TraceLevel.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() allocates a new array on every call.
     */
    private static final TRACE_LEVEL[] VALUES = values();

    /**
     * Descriptor types are compared by identity, so a TRACE_TARGET value descriptor throws here. A
     * valid descriptor with index 2 returns VALUES[2], TL_INFO.
     */
    public static TRACE_LEVEL valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc)
    {
      if (desc.getType() != getDescriptor())
      {
        throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private TRACE_LEVEL(int index, int value)
    {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum <code>v2.TRACE_TARGET</code>
   */
  public enum TRACE_TARGET implements com.google.protobuf.ProtocolMessageEnum
  {
    /**
     * <code>TT_NONE = 0;</code>
     */
    TT_NONE(0, 0),
    /**
     * <code>TT_STDERR = 1;</code>
     */
    TT_STDERR(1, 1),
    /**
     * <code>TT_FILE = 2;</code>
     */
    TT_FILE(2, 2),
    /**
     * As in TRACE_LEVEL, each constant's index and wire number coincide.
     */
    ;

    /**
     * <code>TT_NONE = 0;</code>
     */
    public static final int TT_NONE_VALUE = 0;
    /**
     * <code>TT_STDERR = 1;</code>
     */
    public static final int TT_STDERR_VALUE = 1;
    /**
     * <code>TT_FILE = 2;</code>
     */
    public static final int TT_FILE_VALUE = 2;


    public final int getNumber()
    {
      return value;
    }

    /**
     * Numbers outside 0 to 2, for example 3, return null.
     */
    public static TRACE_TARGET valueOf(int value)
    {
      switch (value)
      {
        case 0:
          return TT_NONE;
        case 1:
          return TT_STDERR;
        case 2:
          return TT_FILE;
        default:
          return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TRACE_TARGET>
    internalGetValueMap()
    {
      return internalValueMap;
    }

    private static com.google.protobuf.Internal.EnumLiteMap<TRACE_TARGET> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TRACE_TARGET>()
        {
          public TRACE_TARGET findValueByNumber(int number)
          {
            return TRACE_TARGET.valueOf(number);
          }
        };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor()
    {
      return getDescriptor().getValues().get(index);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType()
    {
      return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor()
    {
      // Takes enum type 1, the second enum in the file descriptor.
      return sap.hanavora.proto.TraceLevel.getDescriptor().getEnumTypes().get(1);
    }

    private static final TRACE_TARGET[] VALUES = values();

    /**
     * A valid descriptor with index 1 returns VALUES[1], TT_STDERR.
     */
    public static TRACE_TARGET valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc)
    {
      if (desc.getType() != getDescriptor())
      {
        throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private TRACE_TARGET(int index, int value)
    {
      this.index = index;
      this.value = value;
    }
  }


  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor()
  {
    return descriptor;
  }

  /**
   * Stays null until the static initializer's assigner stores the built descriptor; it is not
   * reassigned afterwards.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static
  {
    // The serialized file descriptor is split across string literals, and the protobuf builder
    // parses their concatenation.
    String[] descriptorData = {
      "\n\021trace_level.proto\022\002v2*v\n\013TRACE_LEVEL" +
      "\022\020\n\014TL_UNDEFINED\020\000\022\014\n\010TL_DEBUG\020\001\022\013\n\007TL_" +
      "INFO\020\002\022\016\n\nTL_WARNING\020\003\022\014\n\010TL_ERROR\020\004\022\014\n" +
      "\010TL_FATAL\020\005\022\016\n\nTL_NOTRACE\020\006*7\n\014TRACE_TAR" +
      "GET\022\013\n\007TT_NONE\020\000\022\r\n\tTT_STDERR\020\001\022\013\n\007TT_FI" +
      "LE\020\002B\024\n\022sap.hanavora.proto"
    };

    // The callback stores the built root in descriptor. Returning null tells the builder there is
    // no extension registry to fill.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root)
          {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with an empty dependency array, then hands it to the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[]
                {
                }, assigner);
  }

}
