/*
 * Adds what a chunked in-process result needs on its native query handle: fetching the next block
 * of lines as text or column data, reading result metadata, moving the cursor by a signed row
 * count, and freeing the handle.
 */
package sap.hanavora.jdbc.driver.inproc;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.inproc.hlapi.IHanaVora;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;
import sap.hanavora.proto.Schema;

public interface IinProcDriver extends IDriver
{
  public ChunkInfo getNextChunk(StringByReference buffer, IHanaVora.QueryResult chunkedResult, long numLinesToFetch) throws VoraException;

  public IHanaVora.ColumnData[] getNextChunkBinary(IHanaVora.QueryResult chunkResult, long nbLinesToFetch, int nbCols) throws VoraException;

  public void closeResult(IHanaVora.QueryResult chunkResult) throws VoraException;

  public Schema.PSchema.PTable getMetaInfoOfResult(IHanaVora.QueryResult queryResult) throws VoraException;

  /**
   * Returns the row count the native side reports as moved; ChunkedInProcRowResult passes
   * Long.MIN_VALUE to rewind to the start.
   */
  public long moveCursorRelative(IHanaVora.QueryResult queryRes, long rows) throws  VoraException;

}
