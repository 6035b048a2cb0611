package app.pay;

import co.garnobex.aion.ui.pay.PayActivity;

/**
 * The pay screen's base casts its activity component to this type and injects the screen once.
 */
public interface PayActivityInjector {
    void injectPayActivity(PayActivity payActivity);
}
