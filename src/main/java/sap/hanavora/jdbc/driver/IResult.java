/*
 * Declares the cursor contract for a query result: column and row counts, current position, chunk
 * size, stepping with next, relative moves and closing.
 */
package sap.hanavora.jdbc.driver;

import java.sql.SQLException;

import sap.hanavora.jdbc.VoraException;

public interface IResult
{

  public abstract int getColCount();

  public abstract long getRowCount();

  public abstract long getCurrentRow();

  public abstract long getChunkSize();

  public abstract boolean next() throws SQLException;

  public abstract void close() throws VoraException;

  public abstract long relative(long rows) throws VoraException;

}
