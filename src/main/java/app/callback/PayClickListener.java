/*
 * Routes clicks by kind to a stored owner: kind 0 shows the rating dialog, kind 1 sends a stop
 * command to a timer view model, and other kinds start a purchase for the selected subscription
 * plan.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.pay.PayActivity;

import java.util.Iterator;

import app.subscription.SubDetailModel;
import app.timer.TimerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PayClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Object owner;
   

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                Object object =  this.owner;
                Intrinsics.checkNotNullParameter((MainActivity)object, "this$0");
                ((MainActivity)object).showRateDialog();
                break;
            }
            case 1: {
                Object object =  this.owner;
                TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(object, "this$0");
                ((TimerDetailsFragment)object).getViewModel().action.setValue("aion_STOP");
                break;
            }
            default: { 
                PayActivity activity =  (PayActivity)this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A monthly price still equal to "..." is taken as no store connection, and only a
                // short toast is shown.
                if (!Intrinsics.areEqual(activity.getMonthlyPrice(), "...")) {
                    // Finds the first plan flagged as selected; the loop ends with null when no
                    // plan is selected.
                    Iterator<SubDetailModel> iterator = activity.getPlans().iterator();
                    SubDetailModel getFirstSelected;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object getCurrent = iterator.next();
                            if (((SubDetailModel)getCurrent).isSelected()) {
                                getFirstSelected = (SubDetailModel)getCurrent;
                                break;
                            }
                            continue;
                        } else {
                            getFirstSelected = null;
                            break;
                        }
                    }
                    // With no selected plan the click does nothing; otherwise billing starts for
                    // that plan's store index.
                    if (getFirstSelected != null) {
                        activity.launchBillingFlow(getFirstSelected.getStoreIndex());
                    }
                } else {
                    Toast.makeText(activity, "Failed to connect to Play Store.", 0).show();
                }
            }
        } 
    }  
    
    /**
     * Stores owner and kind; the owner's type is only checked by the cast in the branch chosen at
     * click time.
     */
    public PayClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
