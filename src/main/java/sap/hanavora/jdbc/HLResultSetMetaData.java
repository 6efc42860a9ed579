/*
 * Answers JDBC column-metadata questions from a protobuf PTable handed in at construction. Every
 * per-column getter goes through getColumn, which checks the 1-based index against getColumnCount
 * and then reads the matching 0-based entry. Only the column count, name, label, type, type name
 * and scale are answered; every other ResultSetMetaData call, unwrap and isWrapperFor included,
 * throws MethodNotImplementedException.
 */
package sap.hanavora.jdbc;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import sap.hanavora.jdbc.driver.AbstractDriver;
import sap.hanavora.proto.Schema;

/**
 * Column metadata of a result, read from the PTable the server or library sent with it. The table
 * is null for results that carry no metadata; they report no columns.
 */
public class HLResultSetMetaData implements ResultSetMetaData
{
	private final Schema.PSchema.PTable metaData_;

	public HLResultSetMetaData(Schema.PSchema.PTable metaData)
	{
		metaData_ = metaData;
	}

	/**
	 * Gives callers the protobuf table itself, null included, for details that this interface has
	 * no getter for.
	 */
	public Schema.PSchema.PTable getRawMetaData()
	{
		return metaData_;
	}

	/**
	 * column is 1-based, as in JDBC.
	 */
	private Schema.PSchema.PTable.PColumn getColumn(int column) throws SQLException
	{
		// Column 1 maps to index 0. With a three-column table, both 0 and 4 throw. A null table
		// has count 0, so it rejects every index before metaData_ is dereferenced.
		if (column < 1 || column > getColumnCount())
		{
			throw AbstractHLResultSet.outOfBound(column);
		}
		return metaData_.getColumns(column - 1);
	}

	@Override
	public int getColumnCount() throws SQLException
	{
		// getColumn relies on this count, so this is the one place where a null table has to be
		// guarded.
		return metaData_ == null ? 0 : metaData_.getColumnsCount();
	}

	@Override
	public String getColumnName(int column) throws SQLException
	{
		return getColumn(column).getName();
	}

	@Override
	public String getColumnLabel(int column) throws SQLException
	{
		// No separate alias is kept: the label is the PTable column name. For "price as cost", the
		// remote test reads COST as the name itself.
		return getColumnName(column);
	}

	@Override
	public int getColumnType(int column) throws SQLException
	{
		// The JDBC code is derived from the type-name text rather than from the enum, so a change
		// to that text changes the code returned. The tests expect ST_DECIMAL to map to
		// Types.DECIMAL.
		return AbstractDriver.getJavaSqlType(getColumnTypeName(column));
	}

	@Override
	public String getColumnTypeName(int column) throws SQLException
	{
		// Callers see the enum constant's name, such as ST_DECIMAL or ST_INTEGER.
		return getColumn(column).getSqlType().toString();
	}

	@Override
	public int getScale(int column) throws SQLException
	{
		// Scale comes straight from the PTable, so decimal(9,3) reports 3.
		return getColumn(column).getSqlTypeDecScale();
	}

	@Override
	public boolean isAutoIncrement(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isCaseSensitive(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isSearchable(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isCurrency(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int isNullable(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isSigned(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getColumnDisplaySize(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getSchemaName(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public int getPrecision(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getTableName(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getCatalogName(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isReadOnly(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isWritable(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public boolean isDefinitelyWritable(int column) throws SQLException
	{
		throw new MethodNotImplementedException();
	}

	@Override
	public String getColumnClassName(int column) throws SQLException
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
