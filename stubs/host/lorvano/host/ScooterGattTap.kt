// Host stand-in, part of the simulated scooter (SimulatedScooter.kt): the scooter's ear on the GATT link.
// Robolectric's BluetoothGatt shadow keeps only the latest written bytes and has no listener, so the scooter
// puts this callback between the shadow and the app's (RxAndroidBle's) callback: every call is forwarded
// unchanged, and a write is handed to the scooter after the app has been told it succeeded.
package lorvano.host

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

internal class ScooterGattTap(
    val app: BluetoothGattCallback,
    private val onWrite: (UUID, ByteArray) -> Unit
) : BluetoothGattCallback() {

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Copied first: the app may reuse the characteristic for its next write.
        val value = characteristic.value?.clone()
        app.onCharacteristicWrite(gatt, characteristic, status)
        if (status == BluetoothGatt.GATT_SUCCESS && value != null) onWrite(characteristic.uuid, value)
    }

    override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
    override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyRead(gatt, txPhy, rxPhy, status)
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
    @Suppress("DEPRECATION")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) = app.onCharacteristicRead(gatt, characteristic, status)
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) = app.onCharacteristicRead(gatt, characteristic, value, status)
    @Suppress("DEPRECATION")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) = app.onCharacteristicChanged(gatt, characteristic)
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) = app.onCharacteristicChanged(gatt, characteristic, value)
    @Suppress("DEPRECATION")
    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorRead(gatt, descriptor, status)
    override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int, value: ByteArray) = app.onDescriptorRead(gatt, descriptor, status, value)
    override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)
    override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(gatt, status)
    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
    override fun onConnectionUpdated(gatt: BluetoothGatt, interval: Int, latency: Int, timeout: Int, status: Int) = app.onConnectionUpdated(gatt, interval, latency, timeout, status)
    override fun onServiceChanged(gatt: BluetoothGatt) = app.onServiceChanged(gatt)
}
