/*
 * Feeds a battery-info screen through one LiveData of BatterInfoState values: the full element
 * list, a header-position notice every two seconds, single-row updates, share text or an error.
 * getState creates that LiveData, so it must be called before any method that writes _state.
 * refresh and stopRefresh turn the service's battery data on and off and start or cancel the
 * periodic notifier job. All list positions and elements come from the shared batteryInfo request
 * object.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.request.BatteryInfoRequest
import lorvano.helpers.printLogD
import lorvano.ninedash.R
import lorvano.view.TypeSwitch
import lorvano.view.fragment.state.BatterInfoState
import lorvano.view.model.HeaderInfo
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Construction calls refresh, which enables battery data and schedules the first notice two
 * seconds later.
 */
class BatteryInfoVM(context: Context) : ViewModel() {

    /**
     * Created only in getState; getList, updateItem, generateText and the notifier all write to it
     * and assume it exists.
     */
    lateinit var _state: MutableLiveData<BatterInfoState>
    /**
     * Holds the periodic notifier; refresh cancels the old job before launching a new one, so at
     * most one runs.
     */
    private var job: Job? = null

    init {
        refresh(context)
    }

    /**
     * Creates the LiveData on the first call only, so every observer shares one instance.
     */
    fun getState(): LiveData<BatterInfoState> {
        if (!this::_state.isInitialized)
            this._state = MutableLiveData<BatterInfoState>()
        return _state
    }

    fun getList(context: Context) {
        val batteryInfo = App.globalComponent(context).batteryInfo()
        _state.value = BatterInfoState.GetList(batteryInfo.listElement)
    }

    fun refresh(context: Context) {
        App.globalComponent(context).serviceConnection().enableDataBattery(true)

        // Without this cancel, each refresh would add another notifier emitting in parallel.
        job?.cancel()
        try {
            job = viewModelScope.launch(Dispatchers.IO) {

                // The three header positions are read once per launch and reused for every
                // emission.
                val listPosition = listOf(
                    App.globalComponent(context).batteryInfo().DEVICE_INFO,
                    App.globalComponent(context).batteryInfo().HEADER_CONFIG,
                    App.globalComponent(context).batteryInfo().BATERIAHEADER
                )

                // Notifies the header positions every two seconds until the job is cancelled
                (0..Int.MAX_VALUE)
                    .asSequence()
                    .asFlow()
                    .onEach { delay(TimeUnit.SECONDS.toMillis(2)) }
                    .collect {
                        // Work runs on Dispatchers.IO, but LiveData.value may only be set on the
                        // main thread.
                        withContext(Dispatchers.Main) {
                            _state.value = BatterInfoState.NotifyItems(listPosition)
                        }
                    }
            }
        } catch (e: Exception) {
            printLogD(
                this::class,
                Log.getStackTraceString(e)
            )
        }
    }

    fun updateItem(context: Context, extras: Bundle?) {
        val batteryInfo = App.globalComponent(context).batteryInfo()
        // Keys are checked in this order and the first present wins: a Bundle holding both
        // STATE_LOCK and STATE_LIGHT yields LOCK. Null extras or no known key give -1, which
        // becomes an error state.
        val position = if (extras?.containsKey("STATE_LOCK") == true)
            batteryInfo.LOCK
        else if (extras?.containsKey("STATE_CRUISE") == true)
            batteryInfo.CRUISE
        else if (extras?.containsKey("STATE_LIGHT") == true)
            batteryInfo.LIGHT
        else if (extras?.containsKey("STATE_RECOVERY") == true)
            batteryInfo.RECOVERY
        else if (extras?.containsKey("STATE_DIRECT_POWER_CONTROL") == true)
            batteryInfo.DIRECT_POWER_CONTROL
        else
            -1
        if (position != -1)
            _state.value = BatterInfoState.UpdatePosition(position)
        else
            _state.value = BatterInfoState.ShowError(R.string.error_unknow)
    }

    /**
     * Index 0 is device info, 1 is config, 2 is battery and any higher index is the cells. Checked
     * sections are appended in index order, and if none is checked the shared text is empty.
     */
    fun generateText(context: Context, checkedItems: BooleanArray) {
        val batteryInfo = App.globalComponent(context).batteryInfo()
        var string = ""
        checkedItems.forEachIndexed { index, b ->
            if (b)
                string += getTextFromService(context, batteryInfo, index)
        }
        _state.value = BatterInfoState.ShareText(string)
    }

    /**
     * Each section spans from one position up to the next, with the end excluded, so the positions
     * must ascend within the list size or subList throws.
     */
    private fun getTextFromService(context: Context, batteryInfo: BatteryInfoRequest, index: Int): String {
        var text = ""
        val value = when (index) {
            0 -> batteryInfo.listElement.subList(
                batteryInfo.DEVICE_INFO,
                batteryInfo.HEADER_CONFIG
            )

            1 -> batteryInfo.listElement.subList(
                batteryInfo.HEADER_CONFIG,
                batteryInfo.BATERIAHEADER
            )

            2 -> batteryInfo.listElement.subList(
                batteryInfo.BATERIAHEADER,
                batteryInfo.HEADER_BATTER_CELLS
            )

            else -> batteryInfo.listElement.subList(
                batteryInfo.HEADER_BATTER_CELLS,
                batteryInfo.listElement.size
            )
        }
        // Each element adds exactly one line, and an unknown type adds an empty line.
        value.forEach {
            text += when (it) {
                is HeaderInfo -> {
                    "${context.getString(it.title)} ${it.message} "
                }

                is BatteryInfo -> {
                    // Switch-only rows print the boolean. Otherwise, a recoverySelected of -1
                    // means no selection, and any other value indexes the recovery_element array.
                    if (it.onlySwith) {
                        "${context.getString(it.name)} ${it.isEnable}"
                    } else
                        if (it.recoverySelected != -1) {
                            "${context.getString(it.name)}: ${context.resources.getStringArray(R.array.recovery_element)[it.recoverySelected]}"
                        } else
                            "${context.getString(it.name)} ${it.value} ${it.description}"
                }

                is Cellpack -> {
                    context.getString(R.string.inf_bat_pack_cells, it.position) + ": " + it.value
                }

                else -> ""
            } + "\n"
        }
        // The extra newline leaves a blank line between sections when several are joined.
        text += "\n"
        return text
    }

    /**
     * Forwards the value straight to the service without touching _state.
     */
    fun setLimit(context: Context, typeSwitch: TypeSwitch, newValue: Float) {
        App.globalComponent(context).serviceConnection().setLimit(typeSwitch, newValue)
    }

    /**
     * Reverses refresh: disables battery data and stops the notifier; a later refresh starts both
     * again.
     */
    fun stopRefresh(context: Context) {
        App.globalComponent(context).serviceConnection().enableDataBattery(false)
        job?.cancel()
    }

    /**
     * Stops the notifier when the ViewModel is discarded.
     */
    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
