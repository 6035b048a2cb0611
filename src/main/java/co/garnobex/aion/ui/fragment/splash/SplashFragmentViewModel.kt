/*
 * Adds no members; passes the AppComponent straight to CoreViewModel.
 */
package co.garnobex.aion.ui.fragment.splash

import app.di3.AppComponent
import app.ui.core.CoreViewModel

class SplashFragmentViewModel(dataRepo: AppComponent) : CoreViewModel(dataRepo)
