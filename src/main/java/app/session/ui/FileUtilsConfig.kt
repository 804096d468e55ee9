@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

/** The core config's key of a setting: "section.name". */
fun configKey(section: String, name: String): String = "$section.$name"

/** Same key as [configKey], for writes. */
fun entryKey(section: String, name: String): String = configKey(section, name)
