/*
 * Holds one fixed int constant in a class that cannot be instantiated.
 */
package services;

/**
 * A constant the employee form reads once while it sets up its map (EmployeeMasterPost; the value
 * read is not used).
 */
public final class ConfigConstants {
    public static final int CONFIG_VALUE = 0;

    private ConfigConstants() {
    }
}
