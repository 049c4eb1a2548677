/*
 * Wraps an RxJava Disposable with an integer type tag; OrderDisposable groups named integer
 * constants that can serve as tag values.
 */
package lorvano.core.model

import io.reactivex.disposables.Disposable

class DisposableType(private val dispose: Disposable, val type: Int) {

    internal interface OrderDisposable {

        companion object {
            const val KEYS081 = 0
            const val BATTERYDATA = 3
            const val TIMERDATACHAR = 5
            const val BLEVERSION = 6
            const val CHECKSERIALDEVICE = 9
            const val FAILPROTOL171 = 10
            const val PROTOCOL171DISPOSE = 11
        }

    }

    fun dispose() {
        // The isDisposed check makes repeated dispose() calls on this wrapper harmless.
        if (dispose.isDisposed.not()) dispose.dispose()
    }

}
