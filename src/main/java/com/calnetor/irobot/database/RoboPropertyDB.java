/*
 * Builds SQL strings for a key/value property table but runs no statements itself. Every key and
 * value passes through escape before it is quoted.
 */
package com.calnetor.irobot.database;

public class RoboPropertyDB {

    public static class TableInfo {
        public static final String TABLE_NAME = "robo_property";
        public static final String COL_KEY = "porperty_key";
        public static final String COL_VALUE = "porperty_value";

        public static final String createTableSQL() {
            StringBuffer sqlBuffer = new StringBuffer();

            sqlBuffer.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (");
            // The key column has no primary key or UNIQUE constraint, so inserting an existing key
            // adds a second row, and querySQL then matches both.
            sqlBuffer.append(COL_KEY).append(" VARCHAR(128), ");
            sqlBuffer.append(COL_VALUE).append(" TEXT)");
            return sqlBuffer.toString();
        }

        public static final String querySQL(String keyString) {
            // A null key escapes to null, and string concatenation turns it into the quoted text
            // 'null'.
            return "SELECT " + COL_VALUE + " FROM "+ TABLE_NAME +" WHERE " + COL_KEY + "=" + "'" + escape(keyString) +
                    "'";
        }

        public static final String inesertSQL(String keyString, String valueString) {
            return "INSERT INTO " + TABLE_NAME + "(" + COL_KEY + ", " + COL_VALUE +
                    ") VALUES(" + "'" + escape(keyString) + "'" + ", " + "'" + escape(valueString) + "'" + ")";
        }

        public static final String deleteSQL(String keyString) {
            return "DELETE FROM " + TABLE_NAME + " WHERE " + COL_KEY + "=" + "'" + escape(keyString) + "'";
        }

        // Doubles single quotes so the value can sit inside a quoted SQL literal.
        private static String escape(String value) {
            return value == null ? null : value.replace("'", "''");
        }
    }
}
