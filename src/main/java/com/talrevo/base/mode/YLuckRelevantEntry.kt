package com.talrevo.base.mode

/**
 * The switch config (Gson target): the server sends it Base64-encoded, the app bundles a default
 * in assets/default_config.json. Each entry of position_detail_list is one ad position and
 * whether it is switched on.
 */
data class YLuckRelevantEntry(
    val position_detail_list: List<PositionDetail>? = null
) {
    /**
     * Every parameter has a default, so a missing is_open reads as false (switched off).
     */
    data class PositionDetail(
        val position: String? = null,
        val is_open: Boolean = false
    )
}
