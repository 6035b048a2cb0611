/*
 * Component interface that BaseHiltFragment.injectIfNeeded casts to and calls once per fragment.
 */
package app.intervalsetting.callbacks;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public interface IntervalSettingInjector {
    void inject(IntervalSettingFragment fragment);
}
