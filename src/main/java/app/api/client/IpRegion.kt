package app.api.client

/**
 * Answer of the IP-region check: whether the caller's address is in the allowed region, and the
 * server's time of the check (ms).
 */
data class IpRegion(
    val flag: Boolean,
    val ts: Long
)
