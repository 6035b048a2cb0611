package co.garnobex.aion.ui.activity

import app.callback.InjectableActivity

/**
 * MainActivity's Hilt base under the name MainActivity gives it.
 */
typealias BaseActivity<T> = InjectableActivity<T>
