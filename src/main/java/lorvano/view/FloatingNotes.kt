/*
 * A background service that shows a draggable overlay view through FloatingViewManager and fills
 * its two text views from local broadcasts with the "FLOATINGVIEW" action. Each start command
 * inflates the overlay, places it at the position last saved in preferences, registers the
 * receiver and calls getForceFloatingView on the service connection. A tap on the overlay
 * schedules an alarm that opens DeviceConnectActivity about 100 ms later. The end of a drag saves
 * the position, a finished floating view stops the service, and destroy or task removal
 * unregisters the receiver and removes the overlay.
 */
package lorvano.view

import lorvano.App
import lorvano.core.request.RequestType
import lorvano.helpers.PreferencesHelper
import lorvano.ninedash.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Calendar
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewListener
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewManager

class FloatingNotes : Service(), FloatingViewListener {

    private lateinit var mImgFloatingView: View
    private var mFloatingViewManager: FloatingViewManager? = null
    private lateinit var textFloatingView: TextView
    private lateinit var txtFloatingAlternative: TextView
    private lateinit var mWindowManager: WindowManager

    /**
     * Lazy, so App.globalComponent(this) runs on first use in onStartCommand, when the service has
     * a context, rather than while the object is being built.
     */
    private val preferences: PreferencesHelper by lazy { App.globalComponent(this).preferencesHelper() }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val metrics = DisplayMetrics()

        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        wm.defaultDisplay.getMetrics(metrics)
        mWindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val context = this

        // Inflated with no parent because FloatingViewManager attaches the view straight to the
        // window.
        mImgFloatingView = LayoutInflater
                .from(context).inflate(R.layout.activity_over_lay, null)

        textFloatingView = mImgFloatingView.findViewById(R.id.textFloatinView)
        txtFloatingAlternative = mImgFloatingView.findViewById(R.id.txtFloatingAlternative)

        mImgFloatingView.apply {
            setOnClickListener {
                val notificationIntent = Intent(context, DeviceConnectActivity::class.java)
                // NEW_TASK is needed because the activity is started from a service context, not
                // from an activity.
                notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                notificationIntent.action = Intent.ACTION_MAIN
                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

                // Request code 0 and no flags, so every tap asks for the same PendingIntent for
                // this intent.
                val contentIntent = PendingIntent.getActivity(context, 0,
                        notificationIntent, 0)

                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

                // Opens the app 100 ms from now
                val calendar: Calendar = Calendar.getInstance()

                // From KitKat on, set() may be batched and delayed, so setExact keeps the 100 ms;
                // older versions fire set() on time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC, calendar.timeInMillis + 100, contentIntent)
                } else {
                    alarmManager.set(AlarmManager.RTC, calendar.timeInMillis + 100, contentIntent)
                }
            }
        }

        // FloatingViewManager.
        mFloatingViewManager?.removeAllViewToWindow()
        // onStartCommand can run more than once, so the old manager's views are removed first and
        // a new manager and overlay replace them.
        val floatingViewManager = FloatingViewManager(this, this)
        floatingViewManager.setFixedTrashIconImage(R.drawable.ic_action_launcher)
        floatingViewManager.setActionTrashIconImage(R.drawable.ic_action_launcher)
        mFloatingViewManager = floatingViewManager
        val options = FloatingViewManager.Options()
        // -1 marks "no saved position" and keeps the library default; a saved x of 300 places the
        // view at 300.
        options.floatingViewX = if (preferences.lasPostionFloatingViewX() == -1) options.floatingViewX else preferences.lasPostionFloatingViewX()
        options.floatingViewY = if (preferences.lasPostionFloatingViewY() == -1) options.floatingViewY else preferences.lasPostionFloatingViewY()
        mFloatingViewManager?.addViewToWindow(mImgFloatingView, options)

        val bm = LocalBroadcastManager.getInstance(context)
        val filter = IntentFilter()

        filter.addAction("FLOATINGVIEW")

        bm.registerReceiver(broadcastReceiver, filter)

        App.globalComponent(context).serviceConnection().getForceFloatingView()

        // If the process is killed, the system restarts the service and delivers the last intent
        // again, so the non-null intent parameter holds.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        val bm = LocalBroadcastManager.getInstance(this)
        bm.unregisterReceiver(broadcastReceiver)
        mFloatingViewManager?.removeAllViewToWindow()
        super.onDestroy()
    }

    override fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int) {
        if (!isFinishing) {
            preferences.lasPostionFloatingViewX(x)
            preferences.lasPostionFloatingViewY(y)
        }
    }

    /**
     * Stopping the service leads to onDestroy, which unregisters the receiver and removes the
     * overlay.
     */
    override fun onFinishFloatingView() {
        stopSelf()
    }

    /**
     * The text views are lateinit, but the receiver touches them only after onStartCommand has
     * assigned them and then registered it.
     */
    private val broadcastReceiver = initBroadCastReceiver()

    private fun initBroadCastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == "FLOATINGVIEW") {
                    // The intent must carry extras, or the !! throws; speed is checked first, so
                    // an intent with both keys updates only the speed text.
                    if (intent.extras?.containsKey(RequestType.SPEED.name)!!) {
                        textFloatingView.text = intent.getStringExtra(RequestType.SPEED.name)
                    } else if (intent.extras?.containsKey(RequestType.BATTERY_PERCENT.name)!!) {
                        // The battery value gets a percent sign, so "85" shows as "85%".
                        txtFloatingAlternative.text = "${intent.getStringExtra(RequestType.BATTERY_PERCENT.name)}%"
                    }
                }
            }
        }

    }

    /**
     * Runs when the task is swiped out of recents; the overlay and receiver are removed, but the
     * service itself is not stopped here.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        Log.e("ClearFromRecentService", "END")
        val bm = LocalBroadcastManager.getInstance(this)
        bm.unregisterReceiver(broadcastReceiver)
        mFloatingViewManager?.removeAllViewToWindow()
    }
}
