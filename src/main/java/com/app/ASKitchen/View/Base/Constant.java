package com.app.ASKitchen.View.Base;

/**
 * Shared constants: the success response code, the email request key and the login type ids that
 * screens compare against PrefUtils.getloginid.
 */
public class Constant {

    public static final long ResponseCode = 200;

    public static final String email = "email";

    /**
     * Drawer flag, reset by the dashboard fragment when it is set up.
     */
    public static boolean dawerValue;

    /**
     * Compared with getloginid, which returns 0 when nothing is stored, so no type matches then.
     */
    public static final long designerLID = 2;
    public static final long deliverLID = 4;
    public static final long stoneInstallerLID = 5;
    public static final long inspectorLID = 8;
}
