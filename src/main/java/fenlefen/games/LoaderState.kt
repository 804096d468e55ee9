package fenlefen.games

import android.content.Context
import app.datastore.DataStoreFile
import kotlinx.serialization.json.Json

/** What GamepadConfigLoader holds: the context, the Json it decodes with, the stored entry and its flow. */
class LoaderState {
    @JvmField var context: Context? = null
    @JvmField var provider: Lazy<Json>? = null
    @JvmField var storeFile: DataStoreFile? = null
    @JvmField var controller: Any? = null

    val json: Json get() = provider!!.value
}
