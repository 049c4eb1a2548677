/*
 * Converts Date values to and from plain JSON numbers holding epoch milliseconds, for Gson to use
 * as a type adapter.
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
import java.util.Date

class GsonAdapterImportExport : JsonSerializer<Date>, JsonDeserializer<Date> {
    @Synchronized
    override fun serialize(
        date: Date, type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        // Writes the raw millisecond count, so a date round-trips exactly with no format or time
        // zone involved.
        return JsonPrimitive(date.time)
    }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        try {
            return Date(jsonElement.asLong)
        } catch (e: NumberFormatException) {
            // A non-numeric string such as "abc" fails asLong and is rethrown as
            // JsonParseException.
            throw JsonParseException(e)
        }

    }
}
