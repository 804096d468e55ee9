package fenlefen.compose.updater

import com.google.gson.annotations.SerializedName

/** The release server's latest release: its tag, notes and page. */
data class GithubRelease(
    @SerializedName("tag_name") val tagName: String,
    @SerializedName("body") val body: String,
    @SerializedName("html_url") val htmlUrl: String,
) {
    val changelog: String get() = body
    val releaseUrl: String get() = htmlUrl
}
