/*
 * Picks one controller by SDK level and keeps it in impl. On API 30 and later it delegates to the
 * platform WindowInsetsController. On older levels it copies hide, show, bar behavior and light
 * bar appearance by editing window flags and the decor view's system UI visibility bits. The
 * classes build on each other: the stub makes appearance calls no-ops, the base adds hide, show
 * and behavior, API 23 adds light status bars and API 26 adds light navigation bars. No controller
 * keeps its own copy of bar state; each edits the window directly.
 */
package app.compat.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper for accessing features in {@link android.view.WindowInsetsController} in a backwards compatible
 * fashion.
 */
public final class WindowInsetsHelper {
    /**
     * Lowest layer of the controller hierarchy. throw null raises NullPointerException, but every
     * controller the WindowInsetsHelper constructor can pick overrides hide, show and setBehavior.
     */
    public static class InsetsControllerStub {
        /**
         * Does nothing at this level; only the API 23 and API 30 controllers override it.
         */
        public void setAppearanceLightStatusBars(boolean light) {
        }

        /**
         * Does nothing here; only the API 26 and API 30 controllers override it, so on SDK 23 to
         * 25 the call has no effect.
         */
        public void setAppearanceLightNavigationBars(boolean light) {
        }

        /**
         * The base controller does not override this, so below SDK 23 the status bars are always
         * reported as dark.
         */
        public boolean isAppearanceLightStatusBars() {
            return false;
        }

        public void hide() {
            throw null;
        }

        public void setBehavior() {
            throw null;
        }

        public void show() {
            throw null;
        }
    }

    /**
     * Handles hide, show and behavior before API 30 by flipping window flags and decor view
     * visibility bits. window supplies the decor view, and view is the view used for soft keyboard
     * focus.
     */
    public static class InsetsControllerBase extends InsetsControllerStub {
        public final Window window;
        public final View view;

        public InsetsControllerBase(Window window, View view) {
            this.window = window;
            this.view = view;
        }

        public final void clearWindowFlags(int i) {
            window.clearFlags(i);
        }

        public final void addSystemUiFlags(int i) {
            View decorView = window.getDecorView();
            // Reads, then ORs in the new bits, so any other visibility bits already set on the
            // decor view are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
        }

        public final void clearSystemUiFlags(int i) {
            View decorView = window.getDecorView();
            // Masks out only the given bits and leaves the rest of the visibility state as it was.
            decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
        }

        @Override
        public final void hide() {
            // Go through each inset type bit contained in the mask 7
            int i = 1;
            // i walks the powers of two from 1 to 256, and with mask 7 only i = 1, 2 and 4 pass
            // the test. i = 1 adds visibility flag 4, i = 2 adds flag 2, and i = 4 matches no
            // branch.
            while (i <= 256) {
                if ((i & 7) != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            addSystemUiFlags(2);
                        } else if (i == 8) {
                            ((InputMethodManager) window.getContext().getSystemService("input_method"))
                                    .hideSoftInputFromWindow(
                                    window.getDecorView().getWindowToken(), 0);
                        }
                    } else {
                        addSystemUiFlags(4);
                    }
                }
                // Doubling i ends the loop after i = 256, which makes nine passes in all.
                i <<= 1;
            }
        }

        @Override
        public final void show() {
            // Go through each inset type bit contained in the mask 7
            int i = 1;
            // Same walk as hide. i = 1 clears visibility flag 4 and window flag 1024, i = 2 clears
            // flag 2, and i = 4 does nothing.
            while (i <= 256) {
                if ((i & 7) != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            clearSystemUiFlags(2);
                        } else if (i == 8) {
                            View view = this.view;
                            View findFocus;
                            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                                findFocus = window.getCurrentFocus();
                            } else {
                                view.requestFocus();
                                findFocus = view;
                            }
                            if (findFocus == null) {
                                findFocus = window.findViewById(android.R.id.content);
                            }
                            if (findFocus != null && findFocus.hasWindowFocus()) {
                                findFocus.post(new ShowSoftInputRunnable(findFocus, 0));
                            }
                        }
                    } else {
                        clearSystemUiFlags(4);
                        clearWindowFlags(1024);           // WindowManager.LayoutParams.FLAG_FULLSCREEN
                    }
                }
                i <<= 1;
            }
        }

        @Override
        public final void setBehavior() {
            // Clearing 2048 before adding 4096 leaves only 4096 of the pair set, whatever the
            // decor view held before.
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
        }
    }

    /**
     * WindowInsetsHelper uses this for SDK 23 to 25. It adds working light status bars on top of
     * the base controller.
     */
    public static class InsetsControllerApi23 extends InsetsControllerBase {
        public InsetsControllerApi23(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            // Turning light on also clears translucent status and asks the window to draw bar
            // backgrounds. The light bit only shows on a bar background that the window paints
            // itself.
            if (light) {
                clearWindowFlags(67108864);          // WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.addFlags(Integer.MIN_VALUE);  // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Turning light off clears only the light bit; the window flags changed when it
                // was turned on stay as they are.
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // Reads the decor view's live visibility, so a change made to that bit from elsewhere
            // also shows up here.
            return (window.getDecorView().getSystemUiVisibility() &
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }

    /**
     * WindowInsetsHelper uses this for SDK 26 to 29. It adds light navigation bars to the API 23
     * status bar handling.
     */
    public static final class InsetsControllerApi26 extends InsetsControllerApi23 {
        public InsetsControllerApi26(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean light) {
            // Follows the status bar pattern: clear translucent navigation, request bar
            // backgrounds, then set the light bit.
            if (light) {
                clearWindowFlags(134217728);         // WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                window.addFlags(Integer.MIN_VALUE);  // WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Delegates to the platform controller on SDK 30 and up. window, which may be null, is used
     * only to copy light appearance into the older decor view bits.
     */
    public static final class InsetsControllerApi30 extends InsetsControllerStub {
        public final WindowInsetsController controller;
        /**
         * Not final, and left null by the controller-only constructor, which is why the appearance
         * setters check it.
         */
        public Window window;

        public InsetsControllerApi30(Window window) {
            // getInsetsController is read once here, and every later call goes to this saved
            // controller.
            this.controller = window.getInsetsController();
            this.window = window;
        }

        public InsetsControllerApi30(WindowInsetsController controller) {
            // window stays null on this path, so appearance calls skip the decor view update and
            // reach only the controller.
            this.controller = controller;
        }

        @Override
        public final void show() {
            Window window = this.window;
            // Shows status bars, navigation bars and the caption bar together through a single
            // combined type mask.
            controller.show(WindowInsets.Type.statusBars() |
                    WindowInsets.Type.navigationBars() |
                    WindowInsets.Type.captionBar());
        }

        @Override
        public final void hide() {
            // Hides the same three bar types that show reveals, so the two calls mirror each
            // other.
            controller.hide(WindowInsets.Type.statusBars()
                    | WindowInsets.Type.navigationBars()
                    | WindowInsets.Type.captionBar());
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean light) {
            if (light) {
                if (window != null) {
                    View view = window.getDecorView();
                    // When a window is present, the older light bit is also set on its decor view,
                    // next to the controller's appearance.
                    view.setSystemUiVisibility(view.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // setSystemBarsAppearance(value, mask) changes only the bits in mask, so passing
                // the flag as both arguments sets just that bit.
                controller.setSystemBarsAppearance(WindowInsetsController
                        .APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController
                        .APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                if (window != null) {
                    View view = window.getDecorView();
                    view.setSystemUiVisibility(view.getSystemUiVisibility()
                            & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // A value of 0 with the same mask clears only the light status bit and leaves
                // other appearance bits alone.
                controller.setSystemBarsAppearance(0, WindowInsetsController
                        .APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean light) {
            if (light) {
                if (window != null) {
                    View view = window.getDecorView();
                    view.setSystemUiVisibility(view.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                // Sets only the light navigation bit, because the same flag is passed as both the
                // value and the mask.
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            } else {
                if (window != null) {
                    View view = window.getDecorView();
                    view.setSystemUiVisibility(view.getSystemUiVisibility()
                            & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                // A value of 0 under the navigation mask clears just that bit.
                controller.setSystemBarsAppearance(0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            // Answers from the controller's appearance, not from the decor view bits copied above.
            return (controller.getSystemBarsAppearance() &
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        @Override
        public final void setBehavior() {
            // Lets a swipe reveal the bars for a short time. Unlike the base controller, this
            // touches no visibility flags.
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Chosen once by a constructor and never replaced; every inset and appearance request goes
     * through it.
     */
    public final InsetsControllerStub impl;

    /**
     * Create an instance of WindowInsetsHelper.
     */
    @Deprecated
    public WindowInsetsHelper(WindowInsetsController windowInsetsController) {
        // Wraps an existing controller directly, so no window is attached and appearance calls
        // reach only the controller.
        impl = new InsetsControllerApi30(windowInsetsController);
    }

    /** Create an instance for a {@link Window} and a {@link View}. */
    public WindowInsetsHelper(Window window, View view) {
        // Tests the newest SDK first so each device gets the most capable controller. For example,
        // SDK 28 fails the R test, passes the O test and gets InsetsControllerApi26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            impl = new InsetsControllerApi30(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new InsetsControllerApi26(window, view);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new InsetsControllerApi23(window, view);
        } else {
            // Below SDK 23 the base controller ignores light appearance calls and reports dark
            // status bars.
            impl = new InsetsControllerBase(window, view);
        }
    }
}
