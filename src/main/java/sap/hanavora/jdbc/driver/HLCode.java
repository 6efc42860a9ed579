/*
 * Integer status codes numbered 0 to 12; THIS_LIST_SIZE_ = 13 is one past the last and serves
 * HLMessage both as its range bound and as the code of its UNKNOWN message.
 */
package sap.hanavora.jdbc.driver;

public abstract class HLCode
{
    public static final int OK_ = 0;
    public static final int NOMEMORY_ = 1;
    public static final int NOGLOBALMEMORY_ = 2;
    public static final int NOSESSIONMEMORY_ = 3;

    public static final int WRONGPARAMETER_ = 4;
    public static final int SQLNOTSUPPORTED_ = 5;
    public static final int SQL_ = 6;
    public static final int SQLPARSING_ = 7;
    public static final int NOT_IMPLEMENTED_ = 8;
    public static final int RUNTIME_ = 9;
    public static final int PROTOBUF_ERROR_ = 10;
    public static final int BAD_ALLOC_ = 11;
    public static final int CPP_EXCEPTION_ = 12;
    public static final int THIS_LIST_SIZE_ = 13;
}
