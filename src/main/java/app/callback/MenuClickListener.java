/*
 * Dispatches clicks by an integer kind to the stored owner, cast to the type each branch expects.
 * Kind 0 closes the drawer and opens an email chooser prefilled with a diagnostics block, kind 1
 * opens a text input dialog for two settings fields, kind 2 toggles a timer display mode, and any
 * other kind dismisses a power menu.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import com.skydoves.powermenu.AbstractPowerMenu;

import java.util.Locale;

import app.databinding.SettingsBinding;
import app.databinding.FragmentTimerDetailsBinding;
import app.databinding.DrawerNavBinding;
import app.timer.TimerDetailsFragment;
import app.ui.base.KeywordSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Object owner;
   

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                MainActivity m = (MainActivity)this.owner;
                Intrinsics.checkNotNullParameter(m, "this$0");
                ((DrawerNavBinding) m.getBinding()).drawerLayout.closeDrawers();
                
                // Blank lines come first, so the diagnostics sit below a separator after an empty
                // area; the block lists the Android release, the device model and the screen
                // resolution.
                StringBuilder body = new StringBuilder();
                body.append("\n \n \n -------------------\n")
                        .append("Do not delete the following data:\n")
                        .append("Aion version: 1.0\n")
                        .append("Aion version code: 8\n")
                        .append("Android version: ").append(Build.VERSION.RELEASE).append("\n")
                        .append("Device model: ");
                
                // Example: manufacturer "abc" with model "x1" gives "abc x1"; model "ABC x1"
                // already starts with "abc" when case is ignored, so it is kept unchanged.
                String MODEL = Build.MODEL;
                String MANUFACTURER = Build.MANUFACTURER;
                String obtainedModel;
                // Prefix the model with the manufacturer unless it already starts with it
                if (StringsKt.startsWith(MODEL, MANUFACTURER, true)) {
                    obtainedModel = MODEL;
                } else {
                    obtainedModel = MANUFACTURER + " " + MODEL;
                }
                
                Intrinsics.checkNotNullExpressionValue(obtainedModel, "if (MODEL.startsWith(MAN…ANUFACTURER $MODEL\"\n    }");
                final Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                
                // Capitalize the first character
                if (obtainedModel.length() > 0 && Character.isLowerCase(obtainedModel.charAt(0))) {
                    StringBuilder sb = new StringBuilder();
                    char titleChar = Character.toTitleCase(obtainedModel.charAt(0));
                    // Title case and upper case differ only for a few characters, such as some
                    // digraphs, and for those the title-case form is used. Otherwise the first
                    // character is upper-cased under the root locale, so the device language
                    // cannot change it. Example: "abc x1" becomes "Abc x1"; an empty or already
                    // capitalized model is left as it is.
                    if (titleChar != Character.toUpperCase(obtainedModel.charAt(0))) {
                        sb.append(titleChar);
                    } else {
                        String substring = obtainedModel.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        String upperCase = substring.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                        sb.append(upperCase);
                    }
                    String substring2 = obtainedModel.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                    sb.append(substring2);
                    obtainedModel = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(obtainedModel, "StringBuilder().apply(builderAction).toString()");
                } 
                
                // Resolution is width then height, in pixels, from the current display metrics,
                // e.g. "1080 x 2400".
                body.append(obtainedModel).append("\n")
                        .append("Display resolution: ").append(m.getResources().getDisplayMetrics().widthPixels)
                        .append(" x ").append(m.getResources().getDisplayMetrics().heightPixels);
                String string = body.toString();
                
                Intrinsics.checkNotNullParameter(string, "body");
                m.getApplicationContext().getPackageName();
 
                
                final String[] to = { "feedback@app.example" };
                
                // The SENDTO selector with a bare mailto: URI narrows the targets to email apps,
                // while the SEND_MULTIPLE intent carries the recipient and the body.
                Intent emailSelectorIntent = new Intent("android.intent.action.SENDTO");
                emailSelectorIntent.setData(Uri.parse("mailto:"));
                
                Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                // Grants the receiving app read and write access to any content URIs attached to
                // the intent.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                emailIntent.putExtra("android.intent.extra.EMAIL", to);
                emailIntent.putExtra("android.intent.extra.TEXT", string);
                emailIntent.setSelector(emailSelectorIntent);

                m.startActivity(Intent.createChooser(emailIntent, "Send Mail"));
       
                break;
            }
            case 1: {
                PlanSettingFragment fragment = (PlanSettingFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                
                // Prefills the dialog with the current phone and email field texts; the result is
                // delivered to a KeywordSetter bound to the fragment.
                fragment.showTextInputDialog(((SettingsBinding)fragment.getBinding()).phoneText.getText().toString(), ((SettingsBinding)fragment.getBinding()).emailText.getText().toString(), 20, new KeywordSetter(fragment));

                break;
            }
            case 2: {
                TimerDetailsFragment fragment = (TimerDetailsFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // lapCount acts as a two-state flag: 0 switches to 1, and any other value resets
                // to 0, each with its matching label.
                if (fragment.getViewModel().lapCount == 0) {
                    ((FragmentTimerDetailsBinding) fragment.getBinding()).displayModeText.setText(fragment.getString(2131952078));
                    fragment.getViewModel().lapCount = 1;
                } else {
                    ((FragmentTimerDetailsBinding) fragment.getBinding()).displayModeText.setText(fragment.getString(2131952077));
                    fragment.getViewModel().lapCount = 0;
                }
                // Called after the flag changes, so the secondary timer is redrawn for the new
                // mode.
                fragment.updateSecondaryTimer();
                break;
            }
            default:
                ((AbstractPowerMenu)this.owner).dismiss();
                break;
        }
    }

    
    public MenuClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
