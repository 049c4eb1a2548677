/*
 * Holds one RxBleClient so it can be injected as a single type.
 */
package lorvano.core.ble

import com.polidea.rxandroidble2.RxBleClient

class RxBleManaged(val rxBleClient: RxBleClient)
