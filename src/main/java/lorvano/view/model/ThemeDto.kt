/*
 * Carries one theme in the shape Gson reads and writes, with each JSON key bound to its property
 * by SerializedName.
 */
package lorvano.view.model

import lorvano.core.model.ConfigSpeedometer
import com.google.gson.annotations.SerializedName

data class ThemeDto(
    @SerializedName("secondarySpeedometer") val secondarySpeedometer: Boolean,
    @SerializedName("configSpeedometer") val configSpeedometer: List<ConfigSpeedometer>,
    @SerializedName("countDownload") val countDownload: Int,
    @SerializedName("name") val name: String,
    @SerializedName("user") val user: String
)
