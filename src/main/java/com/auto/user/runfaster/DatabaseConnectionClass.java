/*
 * Opens a fresh JDBC connection on every call and reads each system property at call time, so a
 * db.url set or cleared between calls, as the tests do, applies to the next connection; callers
 * close it.
 */
package com.auto.user.runfaster;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the shop's MariaDB database. The system properties db.url, db.user and
 * db.password override the defaults, which point at this machine.
 */
public class DatabaseConnectionClass {

    public Connection CONN() throws SQLException {
        return DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/runfaster"),
                System.getProperty("db.user", "runfaster"),
                System.getProperty("db.password", "runfaster"));
    }
}
