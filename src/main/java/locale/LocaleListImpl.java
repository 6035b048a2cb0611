/*
 * Keeps an ordered copy of the given locales, with duplicates removed, for devices without the
 * platform LocaleList, and precomputes their comma-separated tag string. Lookup, size, equality
 * and hashing all read that array, which no method here changes after construction.
 */
package locale;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class LocaleListImpl implements LocaleCollection {
    public final Locale[] locales;
    public final String languageTags;

    public static final Locale[] EMPTY_LOCALES = new Locale[0];

    static {
        new Locale("en", "XA");
        new Locale("ar", "XB");
        LocaleListCompat.getFallbackLocale();
    }

    /**
     * A null element throws NullPointerException naming its index. Later duplicates are dropped,
     * keeping the first occurrence, and each kept locale is cloned. Tags hold only the language
     * plus the country when present: for [en_US, fr, en_US] the array becomes [en_US, fr] and the
     * tags "en-US,fr".
     */
    public LocaleListImpl(Locale... list) {
        if (list.length == 0) {
            this.locales = EMPTY_LOCALES;
            this.languageTags = "";
        } else {
            ArrayList localeList = new ArrayList();
            HashSet seenLocales = new HashSet();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < list.length; i++) {
                Locale l = list[i];
                if (l == null) {
                    throw new NullPointerException("list[" + i + "] is null");
                }
                if (!seenLocales.contains(l)) {
                    // Checked before the locale is added, so a comma precedes every tag except the
                    // first kept one.
                    if (!localeList.isEmpty()) {
                        builder.append(',');
                    }
                    Locale localeClone = (Locale) l.clone();
                    localeList.add(localeClone);
                    builder.append(localeClone.getLanguage());
                    String country = localeClone.getCountry();
                    if (country != null && !country.isEmpty()) {
                        builder.append('-');
                        builder.append(localeClone.getCountry());
                    }
                    seenLocales.add(localeClone);
                }
            }
            this.locales = (Locale[]) localeList.toArray(new Locale[0]);
            this.languageTags = builder.toString();
        }
    }

    /**
     * Elements are compared by position, so [en, fr] and [fr, en] are unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LocaleListImpl)) {
            return false;
        } else {
            Locale[] otherLocales = ((LocaleListImpl) other).locales;
            if (locales.length != otherLocales.length) {
                return false;
            } else {
                for (int i = 0; i < locales.length; i++) {
                    if (!locales[i].equals(otherLocales[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    public Locale get(int index) {
        // Out-of-range indexes, negatives included, return null instead of throwing.
        return index >= 0 && index < this.locales.length ? this.locales[index] : null;
    }

    public int hashCode() {
        // Folds each locale's hash with a multiplier of 31 in list order, so lists that are equal
        // under equals hash alike.
        int result = 1;
        int n = this.locales.length;
        for (int i = 0; i < n; i++) {
            result = 31 * result + this.locales[i].hashCode();
        }
        return result;
    }

    public boolean isEmpty() {
        return this.locales.length == 0;
    }

    public int size() {
        return this.locales.length;
    }

    /**
     * Uses Locale.toString for each entry, giving for example [en_US,fr], which differs from the
     * dash-separated tag string.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        for (int i = 0; i < this.locales.length; ++i) {
            builder.append(this.locales[i]);
            if (i < this.locales.length - 1) {
                builder.append(',');
            }
        }

        builder.append("]");
        return builder.toString();
    }

    public String getLanguageTags() {
        return this.languageTags;
    }

    /**
     * The locales here are held in an array rather than a platform list, so this returns null.
     */
    public Object getPlatformList() {
        return null;
    }
}
