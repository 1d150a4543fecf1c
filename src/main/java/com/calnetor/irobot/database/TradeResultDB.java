/*
 * Stores trade results in the trade_result table and reads them back as TradingResult objects,
 * through ContentValues and the shared IRoboSQLiteOpenHelper connection. A row with action 0 acts
 * as a single slot that is overwritten, while every other action adds a new row. The table is
 * created by IRoboSQLiteOpenHelper from TableInfo.createTableSQL.
 */
package com.calnetor.irobot.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnetor.irobot.trade.TradingResult;

import java.util.ArrayList;
import java.util.List;

public class TradeResultDB {

    public static List<TradingResult> getAllTradeResults() {
        List<TradingResult> list = new ArrayList<>();

        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        // The query sorts by action descending and the loop walks from the last row back to the
        // first. The list therefore ends in ascending action order: cursor actions 2, 1, 0 give a
        // list of 0, 1, 2.
        Cursor cursor = dbConn.query(TableInfo.TABLE_NAME, null, null, null, null, null,  TableInfo.COL_ACTION + " DESC");

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToLast();
            do {
                // Columns are looked up by name, so select order does not matter. Action goes to
                // the constructor and the other fields go through setters.
                TradingResult item = new TradingResult(cursor.getInt(cursor.getColumnIndex(TableInfo.COL_ACTION)));
                item.setId(cursor.getInt(cursor.getColumnIndex(TableInfo.COL_ID)));
                item.setTradeId(cursor.getString(cursor.getColumnIndex(TableInfo.COL_TRADE_ID)));
                item.setResult(cursor.getString(cursor.getColumnIndex(TableInfo.COL_RESULT)));
                item.setTime(cursor.getLong(cursor.getColumnIndex(TableInfo.COL_TIME)));
                list.add(item);
            } while (cursor.moveToPrevious());
        }
        cursor.close();
        return list;
    }

    public static long insert(TradingResult tradingResult) {
        ContentValues cv = new ContentValues();
        cv.put(TableInfo.COL_TRADE_ID, tradingResult.getTradeId());
        cv.put(TableInfo.COL_ACTION, tradingResult.getAction());
        cv.put(TableInfo.COL_TIME, tradingResult.getTime());
        cv.put(TableInfo.COL_RESULT, tradingResult.getResult());

        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        // Action 0 keeps a single row: update it, insert only if none exists yet.
        if(tradingResult.getAction() == 0) {
            String whereClause = TableInfo.COL_ACTION + "=?";
            String whereArgs[] = new String[] { String.valueOf(tradingResult.getAction()) };
            // update returns the number of rows changed, so when the slot exists the method
            // returns that count, such as 1, rather than a row id. Only the insert branch returns
            // a row id, or -1 if the insert fails.
            long result = dbConn.update(TableInfo.TABLE_NAME, cv, whereClause, whereArgs);
            if(result <=0) {
                result = dbConn.insert(TableInfo.TABLE_NAME, null, cv);
            }
            return result;
        } else {
            return dbConn.insert(TableInfo.TABLE_NAME, null, cv);
        }
    }

    /**
     * Removes the row whose primary key equals id. An unknown id deletes nothing.
     */
    public static void delete(long id) {
        SQLiteDatabase dbConn = IRoboSQLiteOpenHelper.sharedInstance().getDatabase();
        String whereClause = TableInfo.COL_ID + "=?";
        String whereArgs[] = new String[] { String.valueOf(id) };
        dbConn.delete(TableInfo.TABLE_NAME, whereClause, whereArgs);
    }

    public static class TableInfo {
        public static final String TABLE_NAME = "trade_result";
        public static final String COL_ID = "id";
        public static final String COL_TRADE_ID = "trade_id";
        public static final String COL_ACTION = "action";
        public static final String COL_TIME = "time";
        public static final String COL_RESULT = "result";


        public static final String createTableSQL() {
            StringBuffer sqlBuffer = new StringBuffer();

            sqlBuffer.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (");
            // id is INTEGER PRIMARY KEY, which SQLite uses as the row id. SQLite fills it in
            // because insert never puts id in the values.
            sqlBuffer.append(COL_ID).append("  INTEGER PRIMARY KEY, ");
            sqlBuffer.append(COL_TRADE_ID).append(" VARCHAR(32), ");
            sqlBuffer.append(COL_ACTION).append(" INTEGER, ");
            sqlBuffer.append(COL_TIME).append(" INTEGER, ");
            sqlBuffer.append(COL_RESULT).append(" TEXT)");
            return sqlBuffer.toString();
        }
    }
}
