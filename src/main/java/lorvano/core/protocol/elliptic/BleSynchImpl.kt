/*
 * Bridges an RxAndroidBle connection to coroutines. connect must run first: it stores the
 * connection and subscribes to notifications on three characteristics, and each received packet
 * goes into a bounded channel for that characteristic. read then suspends on the matching channel
 * until the timeout, while send writes a characteristic and waits up to 250 ms for the write's
 * success or error. All subscriptions share one CompositeDisposable, which disconnect disposes.
 */
package lorvano.core.protocol.elliptic

import lorvano.helpers.printLogD
import android.util.Log
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

class BleSynchImpl : BleSynchIfc {
    private var _rxBleConnection: RxBleConnection? = null
    var callbackElliptic: ((CallbackElliptic) -> Unit)? = null

    private val dateFormat = SimpleDateFormat("ss:SSS")

    /**
     * These are buffered queues, one per notifying characteristic; offer drops a packet when its
     * queue already holds 20, 4 or 256 unread packets.
     */
    val _channelAuth = Channel<ByteArray>(20)
    val _channelCtrl = Channel<ByteArray>(4)
    val _channelUart = Channel<ByteArray>(256)
    private var _compositeDisposable = CompositeDisposable()

    suspend fun connect(_rxBleConnection: RxBleConnection): Boolean {
        // A disposed CompositeDisposable disposes anything added to it later, so reconnecting
        // after disconnect needs a fresh one to keep the new subscriptions alive.
        _compositeDisposable = CompositeDisposable()
        val response = Channel<Boolean>(1)
        initializeConnection(_rxBleConnection)
        response.offer(true)
        return response.receive()
    }

    fun disconnect() {
        _compositeDisposable.dispose()
    }

    private fun initializeConnection(rxBleConnection: RxBleConnection) {
        _rxBleConnection = rxBleConnection
        // setupNotification emits an Observable of notification Observables; flatMap flattens it
        // into the byte arrays that are delivered on the main thread.
        _rxBleConnection?.setupNotification(UUID.fromString("00000019-0000-1000-8000-00805f9b34fb"))
            ?.doOnNext { }
            ?.flatMap { it }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bytes -> _channelAuth.offer(bytes) }, { onErrorNotification ->
                _compositeDisposable.dispose()
            // An error here disposes the shared composite, which ends every subscription,
            // including the other two characteristics, before the trace is logged.
            printLogD(this::class, Log.getStackTraceString(onErrorNotification))
            })?.let { _compositeDisposable.add(it) }

        _rxBleConnection?.setupNotification(UUID.fromString("00000010-0000-1000-8000-00805f9b34fb"))
            ?.doOnNext { }
            ?.flatMap { it }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bytes -> _channelCtrl.offer(bytes) }, { onErrorNotification ->
                _compositeDisposable.dispose()
                printLogD(this::class, Log.getStackTraceString(onErrorNotification))
            })?.let { _compositeDisposable.add(it) }

        _rxBleConnection?.setupNotification(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"))
            ?.doOnNext { }
            ?.flatMap { it }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bytes -> _channelUart.offer(bytes) }, { onErrorNotification ->
                printLogD(this::class, Log.getStackTraceString(onErrorNotification))
            })?.let { _compositeDisposable.add(it) }
    }

    override suspend fun send(message: ByteArray, serviceID: String): Boolean {
        // For example, if neither write callback fires within 250 ms, withTimeoutOrNull gives null
        // and send returns false.
        val result = withTimeoutOrNull(250) {
            val response = Channel<Boolean>(1)
            _rxBleConnection?.writeCharacteristic(UUID.fromString(serviceID), message)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    when (serviceID) {
                        "00000019-0000-1000-8000-00805f9b34fb" -> {
                        }
                        "6e400002-b5a3-f393-e0a9-e50e24dcca9e" -> {
                        }
                        "00000010-0000-1000-8000-00805f9b34fb" -> {
                        }
                    }
                    // The capacity-1 channel lets either callback offer without suspending, and
                    // the receive below resumes with that first outcome.
                    response.offer(true)
                }) {
                    Log.d("FAIL", Log.getStackTraceString(it))
                    response.offer(false)
                }
            return@withTimeoutOrNull response.receive()
        }
        return result ?: false
    }

    override suspend fun read(serviceID: String, timeout: Long): ByteArray? {
        // A timeout of 0 or less, the interface default, makes withTimeoutOrNull return null at
        // once without receiving. An unrecognized serviceID also yields null.
        return withTimeoutOrNull(timeout) {
            when (serviceID) {
                "00000019-0000-1000-8000-00805f9b34fb" -> _channelAuth.receive()
                "00000010-0000-1000-8000-00805f9b34fb" -> _channelCtrl.receive()
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e" -> _channelUart.receive()
                else -> null
            }
        }
    }

    /**
     * This forwards the state to the callbackElliptic property if one is set, and does nothing
     * otherwise.
     */
    override fun callBackStateElliptic(callbackElliptic: CallbackElliptic) {
        this.callbackElliptic?.invoke(callbackElliptic)
    }

    /**
     * Messages passed here are discarded.
     */
    override fun log(message: String) {
    }
}
