package app.util

import app.settings.Preference

/** The key a preference's value is kept under (in the view models' maps): its name. */
fun keyOf(preference: Preference): String = preference.name
