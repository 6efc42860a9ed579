/*
 * Pairs each status code from HLCode with a fixed message and turns codes into VoraException
 * objects. The messages are built once as constants and indexed by code in an unmodifiable map.
 * fromInt looks codes up in that map, and buildException wraps the message it finds with either a
 * cause or parameters. Codes outside 0 to 12 map to a shared placeholder message with code -1.
 */
package sap.hanavora.jdbc.driver;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import sap.hanavora.jdbc.VoraException;

public class HLMessage
{
    /**
     * Returned for every code outside 0 to 12, including 13 and negative values, so callers get a
     * message rather than null.
     */
    private static final HLMessage NO_MSG =
            new HLMessage (-1, "No text");

    public final int code;
    public final String text;

    public static HLMessage fromInt (int retcode)
    {
        // Example: fromInt(6) gives SQL, while fromInt(13) fails the bound and gives NO_MSG rather
        // than UNKNOWN, even though UNKNOWN is stored under 13.
        return ((retcode >= 0 && retcode < HLCode.THIS_LIST_SIZE_) ? msgMap.get(retcode) : NO_MSG);
    }

    private HLMessage(int code, String msg)
    {
        this.code = code;
        this.text = msg;
    }

    @Override
    public String toString()
    {
        // fromInt(4) prints as HL Status 4: Wrong API parameter.
        return "HL Status "+code+": "+text;
    }

    private final static String S_OK = "";
    private final static String S_NOMEMORY = "Allocator returns out of memory.";
    private final static String S_NOGLOBALMEMORY = "Per v2 library memory limit exceeded.";
    private final static String S_NOSESSIONMEMORY = "Per session memory limit exceeded.";

    private final static String S_WRONGPARAMETER = "Wrong API parameter.";

    /**
     * The {0} in these texts is left untouched here; the parameters passed to buildException
     * travel with the message into VoraException.
     */
    private final static String S_SQLNOTSUPPORTED = "SQL not supported.\n{0}";
    private final static String S_SQL = "Error in SQL execution.\n{0}";
    private final static String S_SQLPARSING = "Invalid SQL syntax:\n{0}";

    private final static String  S_NOT_IMPLEMENTED = "Not yet implemented.";
    private final static String  S_RUNTIME = "Runtime error.";
    private final static String  S_PROTOBUF_ERROR = "Error in protobuf message.";
    private final static String  S_BAD_ALLOC = "A 'new' call returned std::bad_alloc.";
    private final static String  S_CPP_EXCEPTION = "A std::exception did happen during call.\n{0}";
    private final static String  S_UNKNOWN = "Unknown error.";

    public static final HLMessage OK =            new HLMessage(HLCode.OK_,             S_OK);
    public static final HLMessage NOMEMORY =      new HLMessage(HLCode.NOMEMORY_,       S_NOMEMORY);
    public static final HLMessage NOGLOBALMEMORY     = new HLMessage(HLCode.NOGLOBALMEMORY_, S_NOGLOBALMEMORY);
    public static final HLMessage NOSESSIONMEMORY    = new HLMessage(HLCode.NOSESSIONMEMORY_,  S_NOSESSIONMEMORY);

    public static final HLMessage WRONGPARAMETER  = new HLMessage(HLCode.WRONGPARAMETER_,  S_WRONGPARAMETER);
    public static final HLMessage SQLNOTSUPPORTED = new HLMessage(HLCode.SQLNOTSUPPORTED_, S_SQLNOTSUPPORTED);
    public static final HLMessage SQL              = new HLMessage(HLCode.SQL_,             S_SQL);
    public static final HLMessage SQLPARSING       = new HLMessage(HLCode.SQLPARSING_,      S_SQLPARSING);
    public static final HLMessage NOT_IMPLEMENTED = new HLMessage(HLCode.NOT_IMPLEMENTED_, S_NOT_IMPLEMENTED);
    public static final HLMessage RUNTIME         = new HLMessage(HLCode.RUNTIME_,         S_RUNTIME);
    public static final HLMessage PROTOBUF_ERROR  = new HLMessage(HLCode.PROTOBUF_ERROR_,  S_PROTOBUF_ERROR);

    public static final HLMessage BAD_ALLOC =       new HLMessage(HLCode.BAD_ALLOC_,         S_BAD_ALLOC);
    public static final HLMessage CPP_EXCEPTION   = new HLMessage(HLCode.CPP_EXCEPTION_,   S_CPP_EXCEPTION);
    /**
     * UNKNOWN reuses the bound THIS_LIST_SIZE_ as its code rather than having a code of its own.
     */
    public static final HLMessage UNKNOWN         = new HLMessage(HLCode.THIS_LIST_SIZE_,  S_UNKNOWN);



    private static final Map<Integer,HLMessage> msgMap;
    static {
        // This block must follow the constant declarations, because static initialisers run in
        // text order and an earlier block would store null references.
        Map<Integer,HLMessage> tmpMap = new HashMap<Integer, HLMessage>();

        tmpMap.put(HLCode.OK_,              OK);
        tmpMap.put(HLCode.NOMEMORY_,        NOMEMORY);
        tmpMap.put(HLCode.NOGLOBALMEMORY_,  NOGLOBALMEMORY);
        tmpMap.put(HLCode.NOSESSIONMEMORY_, NOSESSIONMEMORY);

        tmpMap.put(HLCode.WRONGPARAMETER_, WRONGPARAMETER);
        tmpMap.put(HLCode.SQLNOTSUPPORTED_, SQLNOTSUPPORTED);
        tmpMap.put(HLCode.SQL_,             SQL);
        tmpMap.put(HLCode.SQLPARSING_,      SQLPARSING);

        tmpMap.put(HLCode.NOT_IMPLEMENTED_, NOT_IMPLEMENTED);
        tmpMap.put(HLCode.RUNTIME_,         RUNTIME);
        tmpMap.put(HLCode.PROTOBUF_ERROR_,  PROTOBUF_ERROR);
        tmpMap.put(HLCode.BAD_ALLOC_,       BAD_ALLOC);
        tmpMap.put(HLCode.CPP_EXCEPTION_,   CPP_EXCEPTION);
        tmpMap.put(HLCode.THIS_LIST_SIZE_,  UNKNOWN);

        msgMap = Collections.unmodifiableMap(tmpMap);
    }


    /**
     * A lone Throwable argument resolves to this overload, not to the parameter form, because Java
     * tries non-varargs overloads first.
     */
    public static VoraException buildException(int code, Throwable e)
    {
        return new VoraException(fromInt(code), e);
    }

    public static VoraException buildException(int code, Serializable ... parameters)
    {
        // Passes no cause, only the parameters.
        return new VoraException(fromInt(code), parameters, null);
    }

}
