/*
 * Runs SQL on a native in-process session through the IHanaVora bindings and wraps each result in
 * a ChunkedInProcRowResult that fetches text lines on demand. execute serves the session status
 * query from the session with an injected chunk and no native handle. For any other SQL it gets a
 * native result, its line count, its tab-separated header and its metadata. The result object then
 * calls back into getNextChunk, moveCursorRelative and closeResult with that handle. The session
 * is the only state: exit clears it, isClosed reports it, and most other methods need it to still
 * be set.
 */
package sap.hanavora.jdbc.driver.inproc;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.AbstractDriver;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.HLMessage;
import sap.hanavora.jdbc.driver.IRowResult;
import sap.hanavora.jdbc.driver.inproc.hlapi.IHanaVora;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;

/**
 * In-process implementation of the HanaVora driver, working on a native session.
 */
public class InProcDriver extends AbstractDriver implements IinProcDriver
{
  /**
   * Character budget per line: it sizes the header read and, multiplied by the lines requested,
   * the capacity of each chunk fetch; e.g. 100 lines allow 100 * 16384 = 1,638,400 characters.
   */
  private final static long LINE_BUFFER = 16 * 1024;
  /**
   * Size of the buffer that execute allocates when none is given: 16 * 1024 * 1024 = 16,777,216.
   */
  private static final int TEXT_BUFFER_SIZE = 16 * 1024 * 1024;
  private static final boolean USE_BINARY_RESULT = false;

  private SessionManager.Session session = null;

  InProcDriver(Properties props, SessionManager.Session session) throws VoraException
  {
    super(props);
    this.session = session;
  }

  @Override
  public IRowResult execute(StringByReference buffer, String sql) throws VoraException
  {
    // With null, each execute allocates its own buffer, which the returned result then uses for
    // all of its chunk fetches.
    if(buffer == null)
    {
      buffer = new StringByReference(TEXT_BUFFER_SIZE);
    }

    // Refreshed before every statement, the status query included.
    session.updateTraceLevel();

    // Prefix match, case-sensitive: any statement starting with this exact text is answered by the
    // session without a native query, and the rest of the string is ignored.
    if(sql.startsWith("select session status;"))
    {
      List<String> header = new ArrayList <String>();
      // One-element arrays serve as out-parameters that getSessionStatusResult fills.
      ChunkInfo[] chunkInfo = new ChunkInfo[1];
      Schema.PSchema.PTable[] metaInfo = new Schema.PSchema.PTable[1];
      try
      {
        session.getSessionStatusResult(header, chunkInfo, metaInfo);
        // A null native handle and a row count of -1 are passed because the rows come from the
        // chunk injected next, not from a native query.
        IRowResult res = new ChunkedInProcRowResult(this, buffer, null, header, -1, metaInfo[0]); //-1 indicate that we don't know the row count
        res.injectVirtualChunkInfo(chunkInfo[0]);
        return res;
      }catch(InvalidProtocolBufferException e)
      {
        // A status that cannot be parsed as a protocol buffer is reported as a generic runtime
        // VoraException.
        throw new VoraException(HLMessage.RUNTIME);
      }
    }else
    {
      int resultFormat = 2;
      IHanaVora.QueryResult queryResults = session.getHana().v2_execute_query(session.v2_session, sql, resultFormat);
      // A missing handle, or one whose native pointer is zero, means no result set, and execute
      // returns null instead of throwing.
      if(queryResults == null || IHanaVora.QueryResult.nativeValue(queryResults) == 0)
      {
        return null;
      }
      // A line count of -1 also yields null; the handle is freed first, since no result object
      // will own it.
      long nbRows = session.getHana().v2_print_get_line_count(queryResults, true);
      if(nbRows == -1)
      {
        session.getHana().v2_query_result_free(queryResults, true);
        return null;
      }
      long[] written_chars_header = new long[1];
      String[] pHeader = new String[1];
      // The header arrives as one tab-separated line in pHeader[0], with room for LINE_BUFFER
      // characters.
      session.getHana().v2_get_result_header(queryResults, pHeader, LINE_BUFFER, written_chars_header);
      // Drop one trailing newline so the last column name is clean; e.g. "id\tname\n" gives [id,
      // name].
      if(pHeader[0].endsWith("\n"))
      {
        pHeader[0] = pHeader[0].substring(0, pHeader[0].length() - 1);
      }
      // Wrapping in an ArrayList turns the fixed-size Arrays.asList view into a resizable list.
      List <String> header = new ArrayList<String>(Arrays.asList(pHeader[0].split("\t")));
      //Get Meta Info
      Schema.PSchema.PTable metaInfo = getMetaInfoOfResult(queryResults);
      return new ChunkedInProcRowResult(this, buffer, queryResults, header, nbRows, metaInfo);
    }
  }

  @Override
  public boolean isClosed()
  {
    // Closed status depends only on the session reference; close leaves it unchanged and only exit
    // clears it.
    return session == null;
  }

  @Override
  public void close()
  {

  }

  @Override
  public void exit() throws VoraException
  {
    // The session exits before the reference is cleared, so an exit that throws leaves the driver
    // reported as open.
    session.exit();
    session = null;
    close();
  }

  @Override
  public ChunkInfo getNextChunk(StringByReference buffer, IHanaVora.QueryResult queryResults, long numLinesToFetch) throws VoraException
  {
    long[] writtenChars = new long[1];
    long[] writtenLines = new long[1];
    // Requests up to numLinesToFetch lines, capped at numLinesToFetch * LINE_BUFFER characters;
    // the text goes into the buffer and the actual counts into the one-element arrays.
    session.getHana().v2_print_get_lines(queryResults, numLinesToFetch, buffer, numLinesToFetch * LINE_BUFFER, writtenChars, writtenLines);
    assert(writtenChars[0] <= Integer.MAX_VALUE);
    // The chunk carries the raw bytes up to the written length and the number of lines written;
    // ChunkedInProcRowResult treats zero lines as the end of the result.
    int length = (int) writtenChars[0];
    return new ChunkInfo(buffer.getRawBytes(length), writtenLines[0]);
  }

  @Override
  public IHanaVora.ColumnData[] getNextChunkBinary(IHanaVora.QueryResult result, long nbLinesToFetch, int nbCols) throws VoraException 
  {
    return session.getHana().v2_get_result_data(result, nbLinesToFetch, nbCols);
  }

  @Override
  public void closeResult(IHanaVora.QueryResult res) throws VoraException
  {
    // Called by execute when the line count is -1 and by ChunkedInProcRowResult.close.
    session.getHana().v2_query_result_free(res, true);
  }

  @Override
  public Schema.PSchema.PTable getMetaInfoOfResult(IHanaVora.QueryResult res) throws VoraException
  {
    return session.getHana().v2_get_result_meta_data(res);
  }

  @Override
  public String getDatabaseVersion() throws VoraException
  {
    return session.getHana().v2_version_string();
  }

  @Override
  public Status.PStatus getSessionStatus() throws VoraException {
    return session.getSessionStatus();
  }

  @Override
  public Schema.PDatabase getDatabase() throws VoraException
  {
    return session.getHana().v2_get_database(session.v2_session);
  }

  @Override
  public long moveCursorRelative(IHanaVora.QueryResult result, long rows) throws VoraException
  {
    // Binary results skip through their column data and text results through printed lines; in
    // both cases the count that native side reports is returned.
    if(result.is_binary)
    {
      return session.getHana().v2_data_skip_n(result, rows);
    }
    return session.getHana().v2_print_skip_n(result, rows);
  }
}
