package com.zalrolix.akazi.data.local

import androidx.room.TypeConverter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Stores each List<String> column as a JSON array, so any text survives the round trip. */
class Converters {
    /**
     * An empty list is stored as "[]", never as an empty string.
     */
    @TypeConverter
    fun fromList(list: List<String>): String = Json.encodeToString(list)

    /**
     * Text that is not a JSON array of strings throws instead of returning a list.
     */
    @TypeConverter
    fun toList(value: String): List<String> = Json.decodeFromString(value)
}
