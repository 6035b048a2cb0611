/*
 * Lets the platform LocaleList stand behind LocaleCollection from API 24 on. Every call is
 * forwarded to the wrapped list unchanged, and getPlatformList hands that same list back.
 */
package locale;

import android.os.LocaleList;

import java.util.Locale;

/**
 * A LocaleCollection over the platform LocaleList (API 24 and up); equality, hash and text are the
 * platform list's.
 */
public final class LocaleListPlatformWrapper implements LocaleCollection {
    public final LocaleList localeList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    public Locale get(int index) {
        return localeList.get(index);
    }

    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    public int size() {
        return localeList.size();
    }

    public String getLanguageTags() {
        return localeList.toLanguageTags();
    }

    public Object getPlatformList() {
        return localeList;
    }

    /**
     * Only another wrapper whose platform lists are equal matches. A bare LocaleList, or another
     * LocaleCollection holding the same locales, does not.
     */
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper
                && localeList.equals(((LocaleListPlatformWrapper) other).localeList);
    }

    public int hashCode() {
        return localeList.hashCode();
    }

    public String toString() {
        return localeList.toString();
    }
}
