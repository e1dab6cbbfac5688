/*
 * Holds fixed build constants: application id, build type, flavor, version code and name, and a
 * false debug flag.
 */
package com.zeus.app_1;

/**
 * Application Configure Class
 *
 */
public final class AppConfig {

    public static final String APPLICATION_ID = "com.happyda_ho_213";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "flavor1";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.1.3";
    public static final boolean DEBUG = false;
}
