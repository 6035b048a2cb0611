package app.prefs

/**
 * The names the Hilt component builds these preference stores under: the purchase store and the
 * showcase (tutorial prompt) store.
 */
typealias BiPrefs = ObjectPrefs
typealias ShowCasePrefs = PrefsHolder
