/*
 * Converts between the mutable and the parcelable settings types by copying the three flags in the
 * same order.
 */
package lorvano.core.model

fun ConfigSettingsVo.toBo() : ConfigSettingsBo =
    ConfigSettingsBo(forceRecreate, floatingNotes, changeAds)

fun ConfigSettingsBo.toVo() : ConfigSettingsVo =
    ConfigSettingsVo(forceRecreate, floatingNotes, changeAds)
