package app.request

object QueryParamWhitelist {
    /**
     * The query parameters a request URL keeps: the tt_data marker and the common parameters.
     */
    @JvmField
    val PARAM_NAMES = arrayOf(
        "tt_data", "_rticket", "device_platform", "ssmix", "resolution", "dpi", "device_type",
        "device_brand", "language", "os_api", "os_version", "ac", "aid", "google_aid", "carrier",
        "mcc_mnc", "sim_region", "device_id", "bd_did", "iid", "clientudid", "app_name",
        "version_name", "version_code", "manifest_version_code", "update_version_code",
        "sdk_version_code", "channel", "cdid", "mac_address", "uuid", "aliyun_uuid", "build_serial",
        "openudid", "new_user_mode"
    )
}
