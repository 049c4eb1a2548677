/*
 * Holds one measurement record whose date defaults to the moment the object is created.
 */
package lorvano.view.model

import java.util.Date

class Measure(var id: Long = 0, var date: Date = Date(), var km: Int = 0, var firstkm: Boolean = false, var serialdevice: String = "", var power: Int = 0)
