/*
 * Runs SQL through the driver and wraps the row result in one of two result set classes, chosen by
 * the flag given at construction. executeQuery checks the statement is open, closes any previous
 * result set, runs the query through executeHelper and stores the new result set in rs_.
 */
package sap.hanavora.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import sap.hanavora.jdbc.driver.IDriver;
import sap.hanavora.jdbc.driver.IRowResult;

public class HLStatement extends AbstractHLStatement<IRowResult> {
	private final boolean useNativeTypes_;

	public HLStatement(HLConnection connection, IDriver driver, boolean useNativeTypes) {
		super(connection, driver);
		this.useNativeTypes_ = useNativeTypes;
	}

	@Override
	public ResultSet executeQuery(String sql) throws SQLException {
		checkClosed();
		closeResultSet();
		IRowResult res = executeHelper(sql);

		// When the driver returns null, no new result set is built and rs_ is returned as it
		// stands after closeResultSet.
		if (res != null) {
			// If requested, the result set uses the native types result set.
			if (this.useNativeTypes_)
				rs_ = new HLNativeTypesResultSet(res, this);
			else
				rs_ = new HLResultSet(res, this);
		}

		return rs_;
	}

	@Override
	protected IRowResult executeHelper(String sql) throws SQLException {
		checkDriver();
		closeResultSet();
		// The driver receives destinationPtr_ together with the raw SQL text.
		return driver_.execute(destinationPtr_, sql);
	}
}
