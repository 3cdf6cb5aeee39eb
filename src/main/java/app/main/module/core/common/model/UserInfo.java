package app.main.module.core.common.model;

/**
 * Answer of getUserById: the user (registered device) the request's token names.
 */
public final class UserInfo {
    /**
     * These fields stay null when the answer omits them.
     */
    public String userId;
    public String fid;
}
