/*
 * Builds the protobuf requests for the library server, one static factory per operation. Each
 * factory fills exactly one payload sub-message and sets the MESSAGE_TYPE that matches it, so the
 * type always names the payload present. The factories keep no state; they only return the built
 * request. Callers pick the factory for the step they are at, for example init, session setup, SQL
 * execution, then result fetches and frees.
 */
package sap.hanavora.jdbc.driver.tcp;

import com.google.protobuf.TextFormat;

import sap.hanavora.proto.LibraryRequest;
import sap.hanavora.proto.Schema;

public class PBServerRequest
{
    /**
     * schema is protobuf text format; other text throws IllegalArgumentException. sessionId is
     * unboxed for the setter, so passing null throws NullPointerException.
     */
    public static LibraryRequest.PLibraryServerRequest querySchema(String schema, Long sessionId)
    {
        Schema.PSchema.Builder builder = Schema.PSchema.newBuilder();
        try
        {
            // TextFormat.merge parses the text into the builder, and the checked ParseException is
            // rethrown unchecked with the parser error kept as its cause.
            TextFormat.merge(schema, builder);
        }
        catch (TextFormat.ParseException e)
        {
            throw new IllegalArgumentException("schema is not protobuf text format", e);
        }
        Schema.PSchema pSchema = builder.build();

        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setSetSchema(LibraryRequest.PLibraryServerRequest.PSetSchema.newBuilder()
                        .setSchema(pSchema)
                        .setSessionId(sessionId))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_SETSCHEMA)
                .build();
    }

    /**
     * Builds a request to release result resultId; drop_data is copied into the dropColumnData
     * flag unchanged.
     */
    public static LibraryRequest.PLibraryServerRequest queryResultFree(long resultId, boolean drop_data)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setQueryResultFree(LibraryRequest.PLibraryServerRequest.PQueryResultFree.newBuilder()
                        .setResultId(resultId)
                        .setDropColumnData(drop_data))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_QUERYRESULTFREE)
                .build();
    }

    /**
     * Opens a replication session tied to the given session id.
     */
    public static LibraryRequest.PLibraryServerRequest queryReplicateStartSession(Long sessionId)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setReplicateStartSession(LibraryRequest.PLibraryServerRequest.PReplicateStartSession.newBuilder()
                        .setSessionId(sessionId))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_REPLICATESTARTSESSION)
                .build();
    }

    /**
     * Starts replication run replicateId with numThreads threads; the count is passed through
     * without checks.
     */
    public static LibraryRequest.PLibraryServerRequest queryReplicateRun(Long replicateId, int numThreads)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setReplicateRun(LibraryRequest.PLibraryServerRequest.PReplicateRun.newBuilder()
                        .setNumThreads(numThreads)
                        .setReplicateId(replicateId))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_REPLICATERUN)
                .build();
    }

    /**
     * Asks replication run replicateId to load table tableId from CSV.
     */
    public static LibraryRequest.PLibraryServerRequest queryReplicateLoadTableCSV(Long replicateId, int tableId)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setReplicateLoadTableCsv(LibraryRequest.PLibraryServerRequest.PReplicateLoadTableCSV.newBuilder()
                        .setTableId(tableId)
                        .setReplicateId(replicateId))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_REPLICATELOADTABLECSV)
                .build();
    }

    /**
     * First fetch of a result. Skip is off, a count of remaining rows is always forced, and at
     * most maxFetchSize rows are requested. Unlike fetchNextChunkCommandV2, it leaves fetchHeader
     * and asChunks at their defaults.
     */
    public static LibraryRequest.PLibraryServerRequest fetchCommandV2(int maxFetchSize, long resultId, boolean asBinary)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setFetchResult(LibraryRequest.PLibraryServerRequest.PFetchResult.newBuilder()
                        .setResultId(resultId)
                        .setSkip(false)
                        .setAsBinary(asBinary)
                        .setForceCountRemainingRows(true)
                        .setCount(maxFetchSize))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_FETCHRESULT)
                .build();
    }

    /**
     * Follow-up fetch. fetchHeader is turned off and asChunks follows asBinary, so binary fetches
     * are requested as chunks and text fetches are not. chunkSize is a long, unlike the int count
     * in fetchCommandV2.
     */
    public static LibraryRequest.PLibraryServerRequest fetchNextChunkCommandV2(long resultId, long chunkSize, boolean asBinary)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setFetchResult(LibraryRequest.PLibraryServerRequest.PFetchResult.newBuilder()
                        .setFetchHeader(false)
                        .setResultId(resultId)
                        .setSkip(false)
                        .setAsBinary(asBinary)
                        .setAsChunks(asBinary)
                        .setForceCountRemainingRows(true)
                        .setCount(chunkSize))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_FETCHRESULT)
                .build();
    }

    /**
     * asBinary chooses the result form: supportBinaryResult and supportPrintResult are set to
     * opposite values, so exactly one of them is requested.
     */
    public static LibraryRequest.PLibraryServerRequest queryCommandV2(String sqlCommand, Long sessionId, boolean asBinary)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setExecutePlainSql(LibraryRequest.PLibraryServerRequest.PExecutePlainSql.newBuilder()
                        .setSqlString(sqlCommand)
                        .setSessionId(sessionId)
                        .setSupportBinaryResult(asBinary)
                        .setSupportPrintResult(!asBinary))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_EXECUTEPLAINSQL)
                .build();
    }

    /**
     * maximumMemory goes into the availableMemory field, and the other two limits go into the
     * fields with matching names.
     */
    public static LibraryRequest.PLibraryServerRequest getSessionV2(long maximumMemory, long criticalMemory, long healthMemory)
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setInitSession(LibraryRequest.PLibraryServerRequest.PInitSession.newBuilder()
                        .setAvailableMemory(maximumMemory)
                        .setCriticalMemory(criticalMemory)
                        .setHealthyMemory(healthMemory))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_INITSESSION)
                .build();
    }

    /**
     * The PInit payload is sent empty.
     */
    public static LibraryRequest.PLibraryServerRequest getInitV2(Long maxMemory )
    {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setInit(LibraryRequest.PLibraryServerRequest.PInit.newBuilder())
                .setType(LibraryRequest.MESSAGE_TYPE.MT_INIT)
                .build();
    }

    /**
     * Ends the session with this id on the server.
     */
    public static LibraryRequest.PLibraryServerRequest getExitSessionV2(long sessionId) {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setExitSession(LibraryRequest.PLibraryServerRequest.PExitSession.newBuilder()
                        .setSessionId(sessionId))
                .setType(LibraryRequest.MESSAGE_TYPE.MT_EXITSESSION)
                .build();
    }

    /**
     * The PExit payload carries no fields; only the type matters.
     */
    public static LibraryRequest.PLibraryServerRequest getExitV2() {
        return LibraryRequest.PLibraryServerRequest.newBuilder()
                .setExit(LibraryRequest.PLibraryServerRequest.PExit.newBuilder())
                .setType(LibraryRequest.MESSAGE_TYPE.MT_EXIT)
                .build();
    }
}
