@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

/** The core config's key of a setting: "section.name". */
fun joinPath(section: String, name: String): String = "$section.$name"

/** Same key as [joinPath], for writes. */
fun entryKey(section: String, name: String): String = joinPath(section, name)
