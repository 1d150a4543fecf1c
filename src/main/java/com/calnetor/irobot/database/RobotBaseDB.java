/*
 * Exposes one eagerly created instance through sharedInstance and holds nothing else.
 */
package com.calnetor.irobot.database;

public class RobotBaseDB {
    private static  RobotBaseDB _sharedInstance = new RobotBaseDB();

    public static RobotBaseDB sharedInstance() {
        return _sharedInstance;
    }

}
