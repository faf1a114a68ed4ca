package fever

import org.json.JSONObject

// Stand-ins for Crashlytics' settings pieces (no counterpart served under these names): the
// settings read from its settings JSON.

interface SettingsParser {
    @Throws(org.json.JSONException::class)
    fun parseSettings(components: AppComponents, json: JSONObject): SettingsData
}

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)

class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val session: CodeMapper,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
