/*
 * Answers DatabaseMetaData queries for one HLConnection by handing lookups on to the IDriver that
 * it shares with that connection. The product version and the schema, table, table-type and column
 * lookups return exactly what the driver returns for the given arguments. Driver version numbers
 * come from HLDriver constants rather than from the session. getConnection hands back the
 * connection that built this object. The object holds only those two references and caches
 * nothing, so every answer reflects the driver at the time of the call.
 */
package sap.hanavora.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;

import sap.hanavora.jdbc.driver.IDriver;

/**
 * Database metadata of a connection. The lookups hand on to the driver, which builds them from the
 * session's database.
 */
public class HLDatabaseMetaData implements DatabaseMetaData
{
	/**
	 * Used only by getConnection; no lookup reads it, all of them go to driver_.
	 */
	private final HLConnection connection_;
	/**
	 * The very driver instance the owning connection holds, so HLConnection.close, which closes
	 * driver_, also closes the session these lookups run on.
	 */
	private final IDriver driver_;

	/**
	 * Stores both references without null checks. HLConnection.getMetaData passes itself together
	 * with its own driver, and the class relies on the two belonging to the same session.
	 */
	public HLDatabaseMetaData(HLConnection connection, IDriver driver)
	{
		connection_ = connection;
		driver_ = driver;
	}

@Override
	public boolean allProceduresAreCallable() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean allTablesAreSelectable() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getURL() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getUserName() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isReadOnly() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean nullsAreSortedHigh() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean nullsAreSortedLow() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean nullsAreSortedAtStart() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean nullsAreSortedAtEnd() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getDatabaseProductName() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * The version text is fetched from the driver on every call rather than cached, so it follows
	 * whatever database the session is attached to at that moment.
	 */
	@Override
	public String getDatabaseProductVersion() throws SQLException
	{
		return driver_.getDatabaseVersion();
	}

	@Override
	public String getDriverName() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getDriverVersion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * Declared without SQLException, matching the interface, and reads an HLDriver constant
	 * without touching driver_, so it answers even after the connection or driver is closed.
	 */
	@Override
	public int getDriverMajorVersion()
	{
		return HLDriver.MAJOR_VERSION;
	}

	/**
	 * Like getDriverMajorVersion, this comes from an HLDriver constant with no driver call, so it
	 * cannot fail on a closed session.
	 */
	@Override
	public int getDriverMinorVersion()
	{
		return HLDriver.MINOR_VERSION;
	}

	@Override
	public boolean usesLocalFiles() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean usesLocalFilePerTable() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMixedCaseIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesUpperCaseIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesLowerCaseIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesMixedCaseIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesUpperCaseQuotedIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesLowerCaseQuotedIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean storesMixedCaseQuotedIdentifiers() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getIdentifierQuoteString() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSQLKeywords() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getNumericFunctions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getStringFunctions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSystemFunctions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getTimeDateFunctions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSearchStringEscape() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getExtraNameCharacters() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsAlterTableWithAddColumn() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsAlterTableWithDropColumn() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsColumnAliasing() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean nullPlusNonNullIsNull() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsConvert() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsConvert(int fromType, int toType) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsTableCorrelationNames() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsDifferentTableCorrelationNames() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsExpressionsInOrderBy() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOrderByUnrelated() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsGroupBy() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsGroupByUnrelated() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsGroupByBeyondSelect() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsLikeEscapeClause() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMultipleResultSets() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMultipleTransactions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsNonNullableColumns() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMinimumSQLGrammar() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCoreSQLGrammar() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsExtendedSQLGrammar() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsANSI92EntryLevelSQL() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsANSI92IntermediateSQL() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsANSI92FullSQL() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsIntegrityEnhancementFacility() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOuterJoins() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsFullOuterJoins() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsLimitedOuterJoins() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSchemaTerm() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getProcedureTerm() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getCatalogTerm() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isCatalogAtStart() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getCatalogSeparator() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSchemasInDataManipulation() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSchemasInProcedureCalls() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSchemasInTableDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSchemasInIndexDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCatalogsInDataManipulation() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCatalogsInProcedureCalls() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCatalogsInTableDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCatalogsInIndexDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsPositionedDelete() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsPositionedUpdate() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSelectForUpdate() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsStoredProcedures() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSubqueriesInComparisons() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSubqueriesInExists() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSubqueriesInIns() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsSubqueriesInQuantifieds() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsCorrelatedSubqueries() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsUnion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsUnionAll() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOpenCursorsAcrossCommit() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOpenCursorsAcrossRollback() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOpenStatementsAcrossCommit() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsOpenStatementsAcrossRollback() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxBinaryLiteralLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxCharLiteralLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnsInGroupBy() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnsInIndex() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnsInOrderBy() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnsInSelect() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxColumnsInTable() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxConnections() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxCursorNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxIndexLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxSchemaNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxProcedureNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxCatalogNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxRowSize() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean doesMaxRowSizeIncludeBlobs() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxStatementLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxStatements() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxTableNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxTablesInSelect() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getMaxUserNameLength() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getDefaultTransactionIsolation() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsTransactions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsTransactionIsolationLevel(int level) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsDataManipulationTransactionsOnly() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean dataDefinitionCausesTransactionCommit() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean dataDefinitionIgnoredInTransactions() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * All four arguments go to the driver as given, including null catalog, null patterns and a
	 * null types array. JDBC reads a null as not narrowing the search, but how each one is matched
	 * here, and how pattern wildcards such as % and _ are treated, is decided by the driver.
	 */
	@Override
	public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException
	{
		return driver_.getTables(catalog, schemaPattern, tableNamePattern, types);
	}

	/**
	 * The no-argument form passes a null catalog and a null pattern, which JDBC treats as no
	 * narrowing. It therefore yields the same driver call as getSchemas(null, null) below.
	 */
	@Override
	public ResultSet getSchemas() throws SQLException
	{
		return driver_.getSchemas(null, null);
	}

	@Override
	public ResultSet getCatalogs() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * The driver builds this result set from the session, so the set of type names that getTables
	 * will accept in its types array is whatever this call reports.
	 */
	@Override
	public ResultSet getTableTypes() throws SQLException
	{
		return driver_.getTableTypes();
	}

	/**
	 * Arguments pass through untouched, exactly as in getTables, so the catalog, schema and table
	 * patterns given to both calls are interpreted the same way by the driver.
	 */
	@Override
	public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		return driver_.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern);
	}

	@Override
	public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getCrossReference( String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable ) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getTypeInfo() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsResultSetType(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean ownUpdatesAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean ownDeletesAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean ownInsertsAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean othersUpdatesAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean othersDeletesAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean othersInsertsAreVisible(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean updatesAreDetected(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean deletesAreDetected(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean insertsAreDetected(int type) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsBatchUpdates() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * Returns the same HLConnection instance that created this object, not a copy or a new
	 * connection, so closing it closes the driver used by this metadata.
	 */
	@Override
	public Connection getConnection() throws SQLException
	{
		return connection_;
	}

	@Override
	public boolean supportsSavepoints() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsNamedParameters() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsMultipleOpenResults() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsGetGeneratedKeys() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsResultSetHoldability(int holdability) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getResultSetHoldability() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getDatabaseMajorVersion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getDatabaseMinorVersion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getJDBCMajorVersion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getJDBCMinorVersion() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getSQLStateType() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean locatorsUpdateCopy() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean supportsStatementPooling() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public RowIdLifetime getRowIdLifetime() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	/**
	 * Direct pass-through to the driver. The no-argument getSchemas above is this same call with
	 * both arguments null.
	 */
	@Override
	public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException
	{
		return driver_.getSchemas(catalog, schemaPattern);
	}

	@Override
	public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean autoCommitFailureClosesAllResultSets() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getClientInfoProperties() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean generatedKeyAlwaysReturned() throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		throw new MethodNotImplementedException();
	}
}
