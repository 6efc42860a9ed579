/*
 * Lists the TCP driver calls a chunked result relies on: fetching the next chunk of a server
 * result by id, freeing that result, and reading its table metadata.
 */
package sap.hanavora.jdbc.driver.tcp;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.proto.Schema;

public interface ItcpDriver extends IDriver
{
    ChunkInfo getNextChunk(long resultId, long nbLinesToFetch) throws VoraException;

    void closeResult(long resultId) throws VoraException;

    Schema.PSchema.PTable getMetaInfoOfResult(long resultId) throws VoraException;
}
