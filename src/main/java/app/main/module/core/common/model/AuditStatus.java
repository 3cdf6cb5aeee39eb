package app.main.module.core.common.model;

/**
 * Answer of getAPPAuditStatus: 1 when the calling device (its token) is registered, else 0.
 */
public final class AuditStatus {
    /**
     * A field missing from the answer leaves 0.
     */
    public int status;
}
