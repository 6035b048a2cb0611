/*
 * Wraps a possibly null ConfigStore so that several handlers can share one instance.
 */
package app.outcome

import storage.ConfigStore

class ConfigHolder(val store: ConfigStore?)
