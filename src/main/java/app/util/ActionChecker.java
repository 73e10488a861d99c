package app.util;

import app.common.ApiEndpoint;

/**
 * 判断api是否为不需要登入的api
 */
public class ActionChecker {

    /**
     * True for the endpoints that are called before a store account is logged in: the version
     * check and the login requests. Any other endpoint needs a login.
     */
    public static boolean isAllowed(ApiEndpoint endpoint) {
        switch (endpoint) {
            case APPVersion:
            case GetAPPVersion:
            case CheckMultiLogin:
            case AuthLoginByStore:
            case Login:
                return true;
            default:
                return false;
        }
    }
}
