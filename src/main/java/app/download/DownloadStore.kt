package app.download

import android.content.Context

/**
 * The shared store AppContainer hands to the library and the install-content screen: the
 * application context it works in and the kind it was made with.
 */
class DownloadStore(context: Context, @JvmField val kind: Int) {
    @JvmField
    val context: Context = context.applicationContext
}
