/*
 * Keeps the candidate asset list in one SQLite table and reads it back as PortfolioAsset objects.
 * insertAssets replaces the whole table in one transaction. It runs one literal INSERT per asset:
 * createInsertSQL builds the values and TableInfo.insertSQL adds the column list. getAllAssets
 * maps columns by index in the select order of TableInfo.querySQL. So the select list, the insert
 * column list and the value placeholders must all keep the same order. Connections come from the
 * shared IRoboSQLiteOpenHelper.
 */
package com.calnetor.irobot.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.utils.SimpleLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CandidateAssetDB {

    /**
     * Replaces all stored assets with the given list inside one transaction. If any statement
     * throws, endTransaction runs without setTransactionSuccessful, so SQLite rolls back, the old
     * rows survive and the exception reaches the caller. An empty list leaves the table empty and
     * returns true. False comes back only when no connection could be opened.
     */
    public static boolean insertAssets(List<PortfolioAsset> assets) {
        boolean isOK = false;
        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        if (dbConn != null) {
            dbConn.beginTransaction();
            try {
                // Clearing first makes the table an exact copy of the list rather than a merge.
                // Ids must be unique within the list, because a repeated id breaks the INTEGER
                // PRIMARY KEY and rolls back the whole replace.
                dbConn.execSQL(TableInfo.deleteSQL());
                for (PortfolioAsset assetsItem : assets) {
                    String sqlString = createInsertSQL(assetsItem);
                    dbConn.execSQL(sqlString);
                }

                isOK = true;
                dbConn.setTransactionSuccessful();
            } finally {
                dbConn.endTransaction();
            }
        }
        return isOK;
    }

    /**
     * Collects the rows into a new list. An empty result can mean no rows, no connection, or an
     * error logged before the first row.
     */
    public static List<PortfolioAsset> getAllAssets() {
        List<PortfolioAsset> assets = new ArrayList<PortfolioAsset>();
        getAllAssets(assets);
        return assets;
    }

    /**
     * Appends each stored row to the caller's list without clearing it. An exception while reading
     * is logged and swallowed, so rows added before the failure stay. The finally block closes the
     * cursor and gives back the reference taken by getDatabase.
     */
    public static void getAllAssets(List<PortfolioAsset> assets) {
        Cursor cursor = null;
        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        if (dbConn != null) {
            try {
                String sqlString = TableInfo.querySQL();
                cursor = dbConn.rawQuery(sqlString, null);
                // The count check keeps the do/while, which reads a row before its first
                // moveToNext, away from an empty cursor.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        PortfolioAsset assetItem = new PortfolioAsset();
                        // Indices 0 to 12 follow the select order of TableInfo.querySQL: the
                        // ticker column feeds the security id and the ratio column feeds the
                        // weight.
                        assetItem.setId(cursor.getInt(0));
                        assetItem.setSecurtyId(cursor.getString(1));
                        assetItem.setName(cursor.getString(2));
                        assetItem.setAssetClass(cursor.getString(3));
                        assetItem.setAssetClassName(cursor.getString(4));
                        assetItem.setEstablishTime(cursor.getString(5));
                        assetItem.setSevenAnnuReturn(cursor.getDouble(6));
                        assetItem.setRcmdReason(cursor.getString(7));
                        assetItem.setFundManager(cursor.getString(8));
                        assetItem.setInvestScale(cursor.getString(9));
                        assetItem.setWeight(cursor.getDouble(10));
                        assetItem.setShare(cursor.getDouble(11));
                        assetItem.setMarketValue(cursor.getDouble(12));
                        assets.add(assetItem);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SimpleLogUtil.ex(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                if (dbConn != null) {
                    IRoboSQLiteOpenHelper.sharedInstance().closeDatabase();
                }
            }
        }
    }

    /**
     * Builds a literal INSERT; the placeholder order must match the column list in
     * TableInfo.insertSQL. Strings are quote-escaped, numbers formatted with Locale.US.
     */
    private static String createInsertSQL(PortfolioAsset assetItem) {
        // Locale.US fixes '.' as the decimal mark, since a locale comma would split one number
        // into two values. %f prints six decimals, so a return of 0.0345 is written as 0.034500. A
        // null string passes through escape unchanged, and %s prints it as null inside quotes, so
        // it is stored as the text 'null'.
        String valueString = String.format(Locale.US, "%d, '%s', '%s', '%s', '%s', " +
                        "'%s', %f, '%s', '%s', '%s', %f, %f, %f",
                assetItem.getId(),
                escape(assetItem.getSecurtyId()),
                escape(assetItem.getName()),
                escape(assetItem.getAssetClass()),
                escape(assetItem.getAssetClassName()),
                escape(assetItem.getEstablishTime()),
                assetItem.getSevenAnnuReturn(),
                escape(assetItem.getRcmdReason()),
                escape(assetItem.getFundManager()),
                escape(assetItem.getInvestScale()),
                assetItem.getWeight(),
                assetItem.getShare(),
                assetItem.getMarketValue());
        return TableInfo.insertSQL(valueString);
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal.
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Column names and SQL builders shared by the create, select, insert and delete statements for
     * the candidate asset table.
     */
    public static class TableInfo {
        public static final String TABLE_NAME = "candidate_asset";
        public static final String COL_ID = "id";
        public static final String COL_TICKER = "ticker";
        public static final String COL_NAME = "name";
        public static final String COL_ASSET_CLASS = "asset_class";
        public static final String COL_ASSET_CLASS_NAME = "asset_class_name";
        public static final String COL_ESTABLISH_TIME = "establishtime";
        public static final String COL_SEVEN_ANNU_RETURN = "seven_annu_return";
        public static final String COL_RCMD_REASON = "rcmd_reason";
        public static final String COL_FUND_MANAGER = "fund_manager";
        public static final String COL_INVEST_SCALE = "invest_scale";
        public static final String COL_RATIO = "ratio";
        public static final String COL_SHARE = "share";
        public static final String COL_MARKET_VALUE = "market_value";

        public static final String createTableSQL() {
            StringBuffer sqlBuffer = new StringBuffer();
            // IF NOT EXISTS leaves an existing table as it is. Column changes here take effect
            // only because IRoboSQLiteOpenHelper.createTables drops the table first.
            sqlBuffer.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (");
            sqlBuffer.append(COL_ID).append("  INTEGER PRIMARY KEY, ");
            sqlBuffer.append(COL_TICKER).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_NAME).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_ASSET_CLASS).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_ASSET_CLASS_NAME).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_ESTABLISH_TIME).append(" INTEGER, ");
            sqlBuffer.append(COL_SEVEN_ANNU_RETURN).append(" NUMBERIC, ");
            sqlBuffer.append(COL_RCMD_REASON).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_FUND_MANAGER).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_INVEST_SCALE).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_RATIO).append(" NUMBERIC, ");
            sqlBuffer.append(COL_SHARE).append(" NUMBERIC, ");
            sqlBuffer.append(COL_MARKET_VALUE).append(" NUMBERIC)");
            return sqlBuffer.toString();
        }

        public static final String querySQL() {
            StringBuffer sqlBuffer = new StringBuffer();
            sqlBuffer.append("SELECT ").append(COL_ID).append(", ");
            sqlBuffer.append(COL_TICKER).append(", ");
            sqlBuffer.append(COL_NAME).append(", ");
            sqlBuffer.append(COL_ASSET_CLASS).append(", ");
            sqlBuffer.append(COL_ASSET_CLASS_NAME).append(", ");
            sqlBuffer.append(COL_ESTABLISH_TIME).append(", ");
            sqlBuffer.append(COL_SEVEN_ANNU_RETURN).append(", ");
            sqlBuffer.append(COL_RCMD_REASON).append(", ");
            sqlBuffer.append(COL_FUND_MANAGER).append(", ");
            sqlBuffer.append(COL_INVEST_SCALE).append(", ");
            sqlBuffer.append(COL_RATIO).append(", ");
            sqlBuffer.append(COL_SHARE).append(", ");
            sqlBuffer.append(COL_MARKET_VALUE);
            // There is no ORDER BY, so rows come back in whatever order SQLite chooses.
            sqlBuffer.append(" FROM ").append(TABLE_NAME);
            return sqlBuffer.toString();
        }

        public static final String insertSQL(String valueString) {
            // The thirteen columns pair by position with the thirteen placeholders in
            // createInsertSQL. valueString is pasted in as is, so it must already be escaped and
            // formatted. Only %s conversions are used, so the default locale does not change the
            // result.
            String formatString = "INSERT INTO %s(%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s) VALUES(%s)";
            return String.format(Locale.getDefault(), formatString,
                    TABLE_NAME,
                    COL_ID,
                    COL_TICKER,
                    COL_NAME,
                    COL_ASSET_CLASS,
                    COL_ASSET_CLASS_NAME,
                    COL_ESTABLISH_TIME,
                    COL_SEVEN_ANNU_RETURN,
                    COL_RCMD_REASON,
                    COL_FUND_MANAGER,
                    COL_INVEST_SCALE,
                    COL_RATIO,
                    COL_SHARE,
                    COL_MARKET_VALUE,
                    valueString);
        }

        private static String deleteSQL() {
            StringBuffer sqlBuffer = new StringBuffer();
            // Without a WHERE clause this removes every row. It is private to the nested class but
            // still reachable from insertAssets.
            sqlBuffer.append("DELETE FROM ").append(TABLE_NAME);
            return sqlBuffer.toString();
        }
    }
}
