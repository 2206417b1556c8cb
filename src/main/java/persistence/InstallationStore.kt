/*
 * Stores one Entry as a JSON object in a single file and reads it back. Nulls are written as empty
 * strings and read back as null. The status is stored by its ordinal, so reordering the Status
 * constants would change what existing files mean.
 */
package persistence

import org.json.JSONObject
import java.io.File

/**
 * The installation entry kept in a file of the app: its id, registration status and tokens.
 */
class InstallationStore(private val file: File) {
    enum class Status {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }

    class Entry(
        @JvmField val id: String?,
        @JvmField val status: Status,
        @JvmField val authToken: String?,
        @JvmField val tokenCreationEpochSec: Long,
        @JvmField val expiresInSecs: Long
    ) {
        fun currentStatus(): Status = status
    }

    /** The stored entry; none stored yet reads as NOT_GENERATED. */
    fun read(): Entry {
        // A missing file gives an entry with null id and token and zero times; no file is created.
        if (!file.exists()) return Entry(null, Status.NOT_GENERATED, null, 0L, 0L)
        val json = JSONObject(file.readText())
        return Entry(
            json.optString("Fid").ifEmpty { null },
            Status.values()[json.optInt("Status", Status.NOT_GENERATED.ordinal)],
            json.optString("AuthToken").ifEmpty { null },
            json.optLong("TokenCreationEpochInSecs"),
            json.optLong("ExpiresInSecs")
        )
    }

    fun write(entry: Entry): Entry {
        val json = JSONObject()
            .put("Fid", entry.id ?: "")
            .put("Status", entry.status.ordinal)
            .put("AuthToken", entry.authToken ?: "")
            .put("TokenCreationEpochInSecs", entry.tokenCreationEpochSec)
            .put("ExpiresInSecs", entry.expiresInSecs)
        // writeText replaces the whole file. write returns the same entry so calls can be chained.
        file.writeText(json.toString())
        return entry
    }
}
