package fenlefen.games

import kotlinx.serialization.json.Json

/** Builds the Json that reads and writes the metadata cache (AppContainer: MetadataFactory(0)). */
class MetadataFactory(@JvmField val kind: Int) : () -> Json {
    override fun invoke(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
