package app.api.coroutines

/**
 * Answer of DeviceRegistrar.checkIpRegion: whether this device's region is allowed.
 */
fun interface IpRegionListener {
    /**
     * As a fun interface it takes a Kotlin lambda directly.
     */
    fun onResult(allowed: Boolean)
}
