package fenlefen.compose.updater

import retrofit2.http.GET

/** The release server (GitHub's REST API). */
interface GithubApi {
    @GET("repos/fenlefen/FenleFen/releases/latest")
    suspend fun latestRelease(): GithubRelease
}
