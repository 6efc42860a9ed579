// Example program: connects with the JDBC URL given on its command line, creates a table, inserts
// rows through a PreparedStatement, selects them and prints them. It uses java.sql alone: the
// driver on the class path registers itself with DriverManager.
//
// Against the stand-in server (started as the README says):
//   java -cp target/v2-jdbc-1.0-SNAPSHOT.jar:$(cat target/classpath.txt) example/Example.java jdbc:v2://localhost:2022/demo
// In-process:
//   java -Djna.library.path=target/native -cp target/v2-jdbc-1.0-SNAPSHOT.jar:$(cat target/classpath.txt) example/Example.java jdbc:v2:///demo

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Example
{
	public static void main(String[] args) throws SQLException
	{
		if (args.length != 1) {
			System.err.println("usage: java -cp <driver class path> example/Example.java <jdbc url>");
			System.exit(2);
		}
		try (Connection connection = DriverManager.getConnection(args[0])) {
			Statement statement = connection.createStatement();
			statement.execute("drop table if exists fruit");
			statement.execute("create table fruit (id integer, name varchar(20), price double precision)");

			PreparedStatement insert = connection.prepareStatement("insert into fruit values (?, ?, ?)");
			String[] names = { "apple", "banana", "cherry" };
			double[] prices = { 0.5, 0.25, 3.75 };
			for (int i = 0; i < names.length; i++) {
				insert.setInt(1, i + 1);
				insert.setString(2, names[i]);
				insert.setDouble(3, prices[i]);
				insert.executeUpdate();
			}

			ResultSet rows = statement.executeQuery("select id, name, price from fruit order by id");
			while (rows.next()) {
				System.out.println(rows.getInt(1) + "\t" + rows.getString(2) + "\t" + rows.getDouble(3));
			}
		}
	}
}
