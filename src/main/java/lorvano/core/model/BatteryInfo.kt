/*
 * Observable row model for one battery item. Unset values default to "n/d", 0, false, null or -1.
 * It is not a data class, so two instances compare equal only when they are the same object.
 */
package lorvano.core.model

import lorvano.view.TypeSwitch

import androidx.databinding.BaseObservable

class BatteryInfo(
    var name: Int,
    val infoType: ItemInfoType? = null,
    var value: String = "n/d",
    var imageCell: Int = 0,
    var description: String = "",
    var isEnable: Boolean = false,
    var switchBatteryOption: Boolean = false,
    var onlySwith: Boolean = false,
    var isList: Boolean = false,
    var recoverySelected:Int = -1,
    var helpText : Int = -1,
    var speedLimitList: List<TypeSwitch>?  = null,

    ) :
    BaseObservable()
