/*
 * Holds ranking filter and grouping options, plus a room list, as a data-binding observable whose
 * properties are marked @Bindable.
 */
package lorvano.view.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Every property has a default, so the class can be built with no arguments.
 */
class ConfigRanking (
        @Bindable var filterByDate:Int = 0,
        @Bindable var filterCountry:String? = "",
        @Bindable var groupByCountry:Boolean = false,
        @Bindable var groupByAccount:Boolean = false,
        @Bindable var roomList:List<Room> = listOf()
): BaseObservable()
