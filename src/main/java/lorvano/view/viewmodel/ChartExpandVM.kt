/*
 * Loads one sprint's chart data off the main thread into LiveData. It can also export the chart's
 * root view as a PNG and share it with a text summary. fetchInitialData publishes the sprint and
 * records whether it has a route. onclickFilters points the shared responseChart callback at a
 * re-emit of the current value. export runs in order: permission request, rendering, file write,
 * then sharing.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.helpers.createFile
import lorvano.helpers.sendFile
import lorvano.ninedash.R
import lorvano.view.util.ThemeUtil
import lorvano.view.util.getDataFromChart
import lorvano.view.util.getInfo
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.responseChart

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChartExpandVM(val root: View,
	val idSprint: Long): ViewModel() {

	/**
	 * Holds only the fetch coroutine; the export coroutine started in generateImage runs in
	 * GlobalScope and is not cancelled by onCleared.
	 */
	private var job: Job? = null

	var dataToChart: MutableLiveData<SprintWithValues?> = MutableLiveData()
	var chartWithRoutes = true

	fun fetchInitialData(context: Context) {
		job = CoroutineScope(Dispatchers.IO).launch {
			val response = context.getDataFromChart(idSprint)
			// A null response leaves both dataToChart and chartWithRoutes unchanged.
			if(response != null) {
				chartWithRoutes = response.sprint.hasRoute
				// LiveData.value must be set on the main thread, hence the switch from the IO
				// dispatcher.
				withContext(Dispatchers.Main) {
					dataToChart.value = response
				}
			}
		}
	}

	fun onclickFilters(view: View) {
		view.context.optionsChangeFilterOfCharts(chartWithRoutes)
		// Assigning the value to itself makes LiveData notify observers again with the same
		// sprint, so the chart redraws under the new filter.
		responseChart = {
			dataToChart.value = dataToChart.value
		}
	}

	@SuppressLint("RxLeakedSubscription")
	fun export(context: Context) {
		RxPermissions(context as AppCompatActivity)
				.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { granted ->
					if (granted) {
						generateImage(context)
					} else {
						Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT).show()
					}
				}
	}

	private fun generateImage(context: Context) {
		val bitmap = getBitmap(root, context)
		val c = Canvas(bitmap)
		root.layout(root.left, root.top, root.right, root.bottom)
		root.draw(c)

		val file = createFile(context, "graph", "png", "/graph/")

		try {
			FileOutputStream(file).use { fos ->
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
				fos.flush()
			}
		} catch (e: Exception) {
			e.printStackTrace()
			// A failed write stops here, so nothing is shared.
			return
		}

		// The share text is built from the sprint reloaded by idSprint, not from dataToChart.
		GlobalScope.launch(Dispatchers.IO) {
			val response = getSprintWithValues(context)
			val info = response.values.getInfo(context, response.sprint, true)
			withContext(Dispatchers.Main) {
				sendFile(context, file, info, true)
			}
		}
	}

	private fun getBitmap(view: View, context: Context): Bitmap {
		// The view must already be measured, since createBitmap rejects a zero width or height.
		val returnedBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
				Bitmap.Config.ARGB_8888)
		val canvas = Canvas(returnedBitmap)
		val bgDrawable = view.background

		val helper = App.globalComponent(context).preferencesHelper()

		// the canvas background is black by default, so light themes get the view background or white
		if (helper.themeSkin() < ThemeUtil.THEME_DARK_AMOLED && helper.theme() == "LIGHT")
			bgDrawable?.draw(canvas) ?: canvas.drawColor(Color.WHITE)

		view.draw(canvas)
		return returnedBitmap
	}

	/**
	 * The !! throws if no sprint matches idSprint.
	 */
	private fun getSprintWithValues(context: Context) =
			App.globalComponent(context).databaseService().sprintWithValuesDAO().getSprintbyId(idSprint)!!

	override fun onCleared() {
		job?.cancel("onCleared")
		super.onCleared()
	}
}
