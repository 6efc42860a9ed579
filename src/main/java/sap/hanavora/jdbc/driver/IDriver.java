/*
 * Declares what a driver backend offers: running SQL into a row result, closing or exiting its
 * session, and reading the database version, the session status, the database schema and
 * JDBC-style listings of schemas, tables, table types and columns.
 */
package sap.hanavora.jdbc.driver;

import java.sql.ResultSet;
import java.sql.SQLException;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;

public interface IDriver
{
  /**
   * The buffer holds the text of fetched chunks; the in-process implementation allocates one when
   * null is passed.
   */
  public IRowResult execute(StringByReference buffer, String sql) throws VoraException;

  public void close() throws VoraException;

  public boolean isClosed();

  public void exit() throws VoraException;

  public  String getDatabaseVersion() throws VoraException;

  public Status.PStatus getSessionStatus() throws VoraException;

  public Schema.PDatabase getDatabase() throws VoraException;

  public ResultSet getSchemas(String catalog, String schemaPattern) throws VoraException;

  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException;

  public ResultSet getTableTypes() throws VoraException;

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException;
}
