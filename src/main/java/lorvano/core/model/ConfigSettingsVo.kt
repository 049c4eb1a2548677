/*
 * Mutable form of ConfigSettingsBo's three flags, with every flag false by default.
 */
package lorvano.core.model

data class ConfigSettingsVo(
    var forceRecreate: Boolean = false,
    var floatingNotes: Boolean = false,
    var changeAds: Boolean = false
)
