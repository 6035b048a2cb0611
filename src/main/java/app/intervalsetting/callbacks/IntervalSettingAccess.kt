package app.intervalsetting.callbacks

import app.databinding.IntervalSettingBinding
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

// The dialog callbacks of the interval settings reach the screen's arguments and views through
// these two calls.

internal fun IntervalSettingFragment.getArgs(): IntervalSettingFragmentArgs = args

internal fun IntervalSettingFragment.getBinding(): IntervalSettingBinding = binding
