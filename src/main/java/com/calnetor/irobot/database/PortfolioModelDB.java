/*
 * Caches portfolio models in one SQLite table and rebuilds PortfolioModelItem objects from it.
 * insertPortfolioModels replaces the whole table in one transaction, using one literal INSERT per
 * item. createInsertSQL builds the values and TableInfo.insertSQL adds the column list.
 * getAllPortfolioModels reads rows ordered by risk level and maps them by column index. Each item
 * then parses its two stored JSON strings. Both paths take a connection from the shared
 * IRoboSQLiteOpenHelper and give it back through closeDatabase.
 */
package com.calnetor.irobot.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.utils.SimpleLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PortfolioModelDB {

    /**
     * Collects the rows into a new list. An empty result can mean no rows, no connection, or an
     * error logged before the first row.
     */
    public static List<PortfolioModelItem> getAllPortfolioModels() {
        List<PortfolioModelItem> items = new ArrayList<PortfolioModelItem>();
        getAllPortfolioModels(items);
        return items;
    }

    /**
     * Appends to the given list without clearing it. An exception from the cursor or from either
     * parse call is logged and ends the loop, leaving earlier items in place. The finally block
     * closes the cursor and releases the connection reference.
     */
    public static void getAllPortfolioModels(List<PortfolioModelItem> portfolioModelItems) {
        Cursor cursor = null;
        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        if (dbConn != null) {
            try {
                String sqlString = TableInfo.querySQL();
                cursor = dbConn.rawQuery(sqlString, null);
                // The count check keeps the do/while from reading an empty cursor.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        PortfolioModelItem portfolioModelItem = new PortfolioModelItem();

                        // Indices 0 to 9 follow querySQL's select order. Column 9, named
                        // asset_class, holds the asset allocation JSON.
                        portfolioModelItem.getBasicInfo().setId(cursor.getLong(0));
                        portfolioModelItem.getBasicInfo().setRiskLevel(cursor.getInt(1));
                        portfolioModelItem.getBasicInfo().setName(cursor.getString(2));
                        portfolioModelItem.getBasicInfo().setDescription(cursor.getString(3));
                        portfolioModelItem.getBasicInfo().setUsageScenario(cursor.getString(4));
                        portfolioModelItem.getBasicInfo().setStatus(cursor.getInt(5));
                        portfolioModelItem.getBasicInfo().setExpectedReturn(cursor.getFloat(6));
                        portfolioModelItem.getBasicInfo().setStandardDeviation(cursor.getFloat(7));
                        portfolioModelItem.setReturnProbabilityJSONString(cursor.getString(8));
                        portfolioModelItem.setAssetsAllocJSONString(cursor.getString(9));
                        // Parsing runs once per row, after both JSON strings have been stored on
                        // the item.
                        portfolioModelItem.parseAssertsAllocation();
                        portfolioModelItem.parseReturnProbability();
                        portfolioModelItems.add(portfolioModelItem);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SimpleLogUtil.ex(e);
            } finally {
                if(cursor != null) {
                    cursor.close();
                }

                if (dbConn != null) {
                    IRoboSQLiteOpenHelper.sharedInstance().closeDatabase();
                }
            }
        }
    }

    /**
     * Deletes every stored model and inserts the given ones in one transaction. A failing INSERT
     * rolls back to the previous rows, and the exception reaches the caller. The connection
     * reference is released in the finally block either way. An empty list leaves the table empty,
     * while a repeated model id breaks the primary key and rolls back the whole replace.
     */
    public static void insertPortfolioModels(List<PortfolioModelItem> portfolioModelItems) {
        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        if (dbConn != null) {
            dbConn.beginTransaction();
            try {
                dbConn.execSQL(TableInfo.deleteSQL());
                for (PortfolioModelItem item : portfolioModelItems) {
                    String sqlString = createInsertSQL(item);
                    dbConn.execSQL(sqlString);
                }
                dbConn.setTransactionSuccessful();
            } finally {
                dbConn.endTransaction();
                IRoboSQLiteOpenHelper.sharedInstance().closeDatabase();
            }
        }
    }

    private static String createInsertSQL(PortfolioModelItem portfolioModelItem) {
        // The ten placeholders follow the column order of TableInfo.insertSQL. Locale.US keeps '.'
        // as the decimal mark so no comma splits a value. %f prints six decimals, so an expected
        // return of 0.08 becomes 0.080000 and is read back with getFloat. Null strings are stored
        // as the quoted text 'null'.
        String valueString = String.format(Locale.US, "%d, %d, '%s', '%s', '%s', %d, %f, " +
                        "%f, '%s', '%s'",
                        portfolioModelItem.getBasicInfo().getId(),
                        portfolioModelItem.getBasicInfo().getRiskLevel(),
                        escape(portfolioModelItem.getBasicInfo().getName()),
                        escape(portfolioModelItem.getBasicInfo().getDescription()),
                        escape(portfolioModelItem.getBasicInfo().getUsageScenario()),
                        portfolioModelItem.getBasicInfo().getStatus(),
                        portfolioModelItem.getBasicInfo().getExpectedReturn(),
                        portfolioModelItem.getBasicInfo().getStandardDeviation(),
                        escape(portfolioModelItem.getReturnProbabilityJSONString()),
                        escape(portfolioModelItem.getAssetsAllocJSONString()));
        return TableInfo.insertSQL(valueString);
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal.
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Schema and SQL builders for the model table. The private builders are still used by the
     * enclosing class.
     */
    public static class TableInfo {
        public static final String TABLE_NAME = "portfolio_model";
        public static final String COL_ID = "model_id";
        public static final String COL_RISK_LEVEL = "risk_level";
        public static final String COL_NAME = "name";
        public static final String COL_DESCRIPTION = "description";
        public static final String COL_USAGE_SECNARIO = "usage_secnario";
        public static final String COL_STATUS = "status";
        public static final String COL_EXPECTED_RETURN = "expected_return";
        public static final String COL_STANDARD_DEVIATION = "standard_deviation";
        public static final String COL_RETURN_PROBABILITY = "return_probability";
        public static final String COL_ASSET_CLASS = "asset_class";

        public static final String createTableSQL() {
            StringBuffer sqlBuffer = new StringBuffer();

            sqlBuffer.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (");
            // model_id is INTEGER PRIMARY KEY, so it serves as the row id and must be unique per
            // model.
            sqlBuffer.append(COL_ID).append(" INTEGER PRIMARY KEY, ");
            sqlBuffer.append(COL_RISK_LEVEL).append(" INTEGER, ");
            sqlBuffer.append(COL_NAME).append(" VARCHAR(128), ");
            sqlBuffer.append(COL_DESCRIPTION).append(" TEXT, ");
            sqlBuffer.append(COL_USAGE_SECNARIO).append(" TEXT, ");
            sqlBuffer.append(COL_STATUS).append(" INTEGER, ");
            sqlBuffer.append(COL_EXPECTED_RETURN).append(" NUMBERIC, ");
            sqlBuffer.append(COL_STANDARD_DEVIATION).append(" NUMBERIC, ");
            sqlBuffer.append(COL_RETURN_PROBABILITY).append(" TEXT, ");
            sqlBuffer.append(COL_ASSET_CLASS).append(" TEXT)");
            return sqlBuffer.toString();
        }

        private static String querySQL() {
            StringBuffer sqlBuffer = new StringBuffer();
            sqlBuffer.append("SELECT ").append(COL_ID).append(", ");
            sqlBuffer.append(COL_RISK_LEVEL).append(", ");
            sqlBuffer.append(COL_NAME).append(", ");
            sqlBuffer.append(COL_DESCRIPTION).append(", ");
            sqlBuffer.append(COL_USAGE_SECNARIO).append(", ");
            sqlBuffer.append(COL_STATUS).append(", ");
            sqlBuffer.append(COL_EXPECTED_RETURN).append(", ");
            sqlBuffer.append(COL_STANDARD_DEVIATION).append(", ");
            sqlBuffer.append(COL_RETURN_PROBABILITY).append(", ");
            sqlBuffer.append(COL_ASSET_CLASS).append(" FROM ");
            // Sorting by risk_level gives ascending risk order. Models with equal risk come back
            // in no fixed order.
            sqlBuffer.append(TABLE_NAME).append(" ORDER BY ");
            sqlBuffer.append(COL_RISK_LEVEL);
            return sqlBuffer.toString();
        }

        private static String insertSQL(String valueString) {
            // The ten column names pair by position with createInsertSQL's placeholders.
            // valueString goes in as is, and with only %s conversions the locale has no effect.
            String formatString = "INSERT INTO %s(%s, %s, %s, %s, %s, %s, %s, %s, %s, %s) VALUES(%s)";
            return String.format(Locale.getDefault(), formatString,
                    TABLE_NAME,
                    COL_ID,
                    COL_RISK_LEVEL,
                    COL_NAME,
                    COL_DESCRIPTION,
                    COL_USAGE_SECNARIO,
                    COL_STATUS,
                    COL_EXPECTED_RETURN,
                    COL_STANDARD_DEVIATION,
                    COL_RETURN_PROBABILITY,
                    COL_ASSET_CLASS,
                    valueString);
        }

        private static String deleteSQL() {
            StringBuffer sqlBuffer = new StringBuffer();
            // Without a WHERE clause this clears the whole table before a replace.
            sqlBuffer.append("DELETE FROM ").append(TABLE_NAME);
            return sqlBuffer.toString();
        }
    }
}
