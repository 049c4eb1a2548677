/*
 * Converts Date values to and from text in the pattern "E, d MMM yyyy HH:mm:ss Z" for Gson, using
 * UK day and month names and UTC. Both directions share one SimpleDateFormat built at
 * construction. SimpleDateFormat keeps mutable state while it works, which is why each method is
 * synchronized on the adapter.
 */
package lorvano.view.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    private val dateFormat: DateFormat

    init {
        // A fixed locale keeps the day and month abbreviations the same on every device, so text
        // written on one device parses on another.
        dateFormat = SimpleDateFormat("E, d MMM yyyy HH:mm:ss Z", Locale.UK)
        // Dates are written and read in UTC
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }


    @Synchronized
    override fun serialize(
        date: Date, type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
            dateFormat.parse(jsonElement.asString) ?: Date()
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }

    }
}
