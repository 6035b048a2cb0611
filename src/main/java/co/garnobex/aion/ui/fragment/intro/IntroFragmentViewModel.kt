/*
 * Forwards the component to CoreViewModel; the second constructor argument is not stored.
 */
package co.garnobex.aion.ui.fragment.intro

import app.action.ActionPermissionGuard
import app.ui.core.CoreViewModel
import app.di3.AppComponent

class IntroFragmentViewModel(dataRepository: AppComponent, payEngine : ActionPermissionGuard) : CoreViewModel(dataRepository) {
}
